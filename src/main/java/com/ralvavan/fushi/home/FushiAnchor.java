package com.ralvavan.fushi.home;

/**
 * Sticky event asking the solid food and wiki home to switch to its food tab.
 */
public class FushiAnchor {
}
