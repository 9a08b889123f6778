/*
 * Keeps one config per tab child in a HashMap keyed by the child. For a null or unsaved child it
 * returns a fresh default config that is not stored. Changes to that default only stick once they
 * are passed to save.
 */
package com.ralvavan.niangaomama.columntab

class ColumnChildConfigBox {
    private val configMap = HashMap<IColumnTabChild, ColumnChildConfig>()

    fun getOrNull(who: IColumnTabChild?): ColumnChildConfig {
        return if(who == null) {
            newDefaultConfig()
        } else {
            configMap[who] ?: newDefaultConfig()
        }
    }

    fun save(who: IColumnTabChild, config: ColumnChildConfig) {
        configMap[who] = config
    }

    companion object {
        fun newDefaultConfig(): ColumnChildConfig {
            return ColumnChildConfig(null)
        }
    }
}
