package com.dorrotor.base_lib.yieldtrace

/**
 * The path of nodes (page, tab, popup, resource) that led the user to where they are, newest last,
 * so an order can be attributed to it. Leaving a page takes its node off again.
 */
object YieldTrace {

    private const val MAX_NODES = 20

    private val nodes = ArrayList<YieldNodeBean>()

    @JvmStatic
    @Synchronized
    fun recordNode(node: YieldNodeBean) {
        node.t = node.t ?: System.currentTimeMillis()
        nodes.add(node)
        while (nodes.size > MAX_NODES) {
            nodes.removeAt(0)
        }
    }

    /**
     * Removes the newest node.
     */
    @JvmStatic
    @Synchronized
    fun reverseLastNode() {
        if (nodes.isNotEmpty()) {
            nodes.removeAt(nodes.size - 1)
        }
    }

    @JvmStatic
    @Synchronized
    fun getNodes(): List<YieldNodeBean> = ArrayList(nodes)

    /** Reports a paid trade with the path that led to it. */
    @JvmStatic
    fun trackYieldTrace(trade: com.dorrotor.base_lib.net.pay.res.TradeDetailBean?) {
        if (trade == null) return
        com.dorrotor.base_lib.tracker.Tracker.Mall.cTyieldtrace(
            org.json.JSONObject().put("trade_id", trade.tradeId)
                .put("nodes", org.json.JSONArray(getNodes().map { it.toString() })))
    }
}
