/*
 * A data class that holds two mutable Int fields and compares them by value.
 */
package com.ralvavan.artbox.learn.level2.adapter

data class ArtBoxLevel2ImageGroupBean(var iv1ResId: Int, var iv2ResId: Int)
