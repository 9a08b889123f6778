package com.dorrotor.base_lib.net.res.solidfood

/**
 * A recipe's detail. Its members come with the detail page (com.ralvavan.fushi.detail), which is
 * not built yet.
 */
class RecipeDetailRes
