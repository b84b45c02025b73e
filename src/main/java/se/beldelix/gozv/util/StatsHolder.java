/*
 * Empty type; AppUtils.statsLazy creates and keeps one instance.
 */
package se.beldelix.gozv.util;

public class StatsHolder {

}
