/*
 * Holds string constants whose values spell their own names exactly, so code can refer to these
 * method names by constant instead of by literal. Matching on these strings is case-sensitive, so
 * irregular spellings such as trunCamera, Loginparameters and Switchbottomtab must stay as
 * written. Changing any value breaks every place that matches on that exact string.
 */
package com.fenvanor.gamesdk

object JsInjectMethod {


    const val callNativeShareImg2Wx = "callNativeShareImg2Wx"

    const val callNativeShareQc2Wx = "callNativeShareQc2Wx"
    const val callNativeDownd = "callNativeDownd"

    const val callStaticMethod = "callStaticMethod"

    const val callStaticVideoOrShareMethod = "callStaticVideoOrShareMethod"

    const val callStaticSaveNetImageMethod = "callStaticSaveNetImageMethod"

    const val callStaticLevelNotifyMethod = "callStaticLevelNotifyMethod"

    const val callStaticNavigationGameMethod = "callStaticNavigationGameMethod"

    const val callNativeAdMethod = "callNativeAdMethod"


    /**
     * Like every entry here, the value equals the constant's name.
     */
    const val callBackMethod = "callBackMethod"

    const val callUploadPayResultMethod = "callUploadPayResultMethod"

    const val tabChange = "tabChange"

    const val trunCamera = "trunCamera"

    const val wxLoginCode = "wxLoginCode"

    const val wxLogin = "wxLogin"

    const val versionDieBackFn = "versionDieBackFn"

    const val vibrate = "vibrate"

    const val softKeyboard = "softKeyboard"

    const val openUrl = "openUrl"

    const val toSystemWebApp = "toSystemWebApp"

    const val YiMiaoYun = "YiMiaoYun"


    const val AliYunFaceMetaInfos = "AliYunFaceMetaInfos"

    const val AliYunFace = "AliYunFace"

    const val EsLivingToken = "EsLivingToken"

    const val Loginparameters = "Loginparameters"


    const val SanGuoLoginSuccess = "SanGuoLoginSuccess"


    const val loadH5Assets = "loadH5Assets"

    const val onPaySucceed = "onPaySucceed"


    const val Switchbottomtab = "Switchbottomtab"

}
