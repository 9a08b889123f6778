/*
 * Enum holding exactly one constant, TEN_MILL_SEC.
 */
package mall.dorrotor.com.content.detail.group.strangergroup.util;

public enum TimeUpdateUnit {
    TEN_MILL_SEC
}
