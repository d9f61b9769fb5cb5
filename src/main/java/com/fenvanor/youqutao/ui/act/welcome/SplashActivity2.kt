/*
 * Acts as a short hop at launch: 200 ms after creation it opens SplashActivity, sets the app
 * status to 1 and finishes. face holds a separate living-detection flow. It initialises the
 * detection manager on the AppExecutors network thread and, on success, starts detection with a
 * fixed token string. When detection also succeeds, it sends the init result to client.idAuth on
 * another network task, and every outcome is only logged.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fenvanor.base.appmanager.AppStatusManager
import com.fenvanor.base.ext.logE
import com.fenvanor.youqutao.utils.HTTPClient
import com.esandinfo.livingdetection.EsLivingDetectionManager
import com.esandinfo.livingdetection.bean.EsLivingDetectResult
import com.esandinfo.livingdetection.biz.EsLivingDetectCallback
import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode
import com.esandinfo.livingdetection.util.AppExecutors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity2 : AppCompatActivity() {
    private var manager: EsLivingDetectionManager? = null
    /**
     * face assigns this before posting any task that reads it, and reading it before face has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var client: HTTPClient

    /**
     * Passed unchanged to verifyInit in face.
     */
    var livingType = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 延迟执行任务
        lifecycleScope.launch(Dispatchers.Main) {
            // delay suspends without blocking the main thread, and because the job lives in
            // lifecycleScope it is cancelled if the activity is destroyed within the 200 ms, so no
            // navigation happens then.
            delay(200)
            // 在主线程执行跳转逻辑
            startActivity(Intent(this@SplashActivity2, SplashActivity::class.java))
            AppStatusManager.getInstance().appStatus = 1
            // Finishing removes this activity, so pressing back in SplashActivity does not return
            // here.
            finish()
        }

    }


    /**
     * step1: 初始化设置
     */
    fun face(){
        val manager = EsLivingDetectionManager(this@SplashActivity2)

        client = HTTPClient(this@SplashActivity2)
        // verifyInit runs on the network executor, which keeps the SDK call off the main thread.
        AppExecutors.getInstance().networkIO().execute (object :Runnable{
            override fun run() {

                // This init result is captured and later passed to idAuth, rather than the finish
                // result.
                val result: EsLivingDetectResult = manager.verifyInit(livingType)
                // Any code other than ELD_SUCCESS skips detection and only logs the message.
                if (EsLivingDetectErrorCode.ELD_SUCCESS == result.code) {
                    "livingddd--->rsp:${result.data}".logE()

                    // step2: 开始活体检测
                    manager.startLivingDetect("WTeFs6RPnd4G/CoJlmYBxywVTLu+lf91l2jlbzuD3Az28+jC2BsNz2p5omequWhJ3iBX0L/oaO3OyqGnzbOtLzBOZm5+FgH58vsjIGppwd8=",
                        object : EsLivingDetectCallback {
                            override fun onFinish(finishResult: EsLivingDetectResult) {
                                "livingddd--->活体检测结束".logE()

                                // On success, the idAuth call is posted to the network executor
                                // instead of running inside the callback.
                                if (finishResult.code == EsLivingDetectErrorCode.ELD_SUCCESS) {
                                    //刷脸成功
                                    AppExecutors.getInstance().networkIO().execute(object :
                                        Runnable {
                                        override fun run() {
                                            val idAuth = client.idAuth(result)

                                            "livingddd--->成功:$idAuth".logE()
                                            // The log tag is an empty string.
                                            Log.e("","测试 加密:$idAuth")
                                            "livingddd--->成功:".logE()

                                        }
                                    })
                                } else {
                                    //刷脸失败
                                    "livingddd--->失败:${finishResult.msg}".logE()

                                }
                            }
                        })

                } else {
                    "livingddd--->初始化失败:${result.msg}".logE()


                }

            }

        })

    }
}
