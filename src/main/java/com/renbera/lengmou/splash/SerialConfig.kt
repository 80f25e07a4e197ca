package com.renbera.lengmou.splash

/**
 * adNum is how many rewarded videos unlock the trial; adFlag 1 puts every tool behind a rewarded ad.
 */
object SerialConfig {
    val adNum = 3
    val adFlag = 1
}
