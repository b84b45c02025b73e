/*
 * Passes msg to kn_.vmka.gozv.miqkx_2.gozv and returns whatever it returns.
 */
package common.util.log

fun printLog(msg: String) = kn_.vmka.gozv.miqkx_2.gozv(msg)
