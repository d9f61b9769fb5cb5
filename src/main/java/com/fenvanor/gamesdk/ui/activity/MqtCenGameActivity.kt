/*
 * Runs a small timed game on scoreLayout. One repeating task turns ratationView by
 * sDirection*sSpeed degrees every 100 ms. A second task moves the current RandImager piece every
 * 16 ms and clears viewImg once the piece leaves the layout or scores. A score of 1 or 2 is added
 * to scoreTxt, the piece is replaced through moveRand, and -1 ends the game through stopAll.
 * Neither task acts until init sets sgameStart to 1, and stopAll and finish cancel both.
 */
package com.fenvanor.gamesdk.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.ActivityMqtGameBinding
import com.fenvanor.gamesdk.ui.view.RandImager
import com.fenvanor.gamesdk.utils.coroutines.Run
import kotlin.random.Random

class MqtCenGameActivity : BaseActivity<ActivityMqtGameBinding>() {
    /**
     * Both tasks check this flag. Only the value 1 lets them act, and only init sets it.
     */
    private var sgameStart = 0

    private val m_task = Run.onIOInterval(
        onStart = {

        },
        delayMillis = 100
    ) {
        if (sgameStart == 1) {
            //执行ui操作

            Run.onUiASync {
                // Each tick adds sDirection*sSpeed degrees. With the defaults 1 and 22.5, that is
                // 22.5 degrees every 100 ms. A negative sSpeed turns the view the other way.
                mBind.ratationView.rotation = (mBind.ratationView.rotation + sDirection * sSpeed).toFloat()
            }

        }

    }



    /**
     * Holds the piece that is moving now. It is null between a piece leaving and the next
     * moveRand.
     */
    var viewImg: RandImager?=null

    private var x_p = 0f

    private var y_p = 0f


    private var sSpeed = 22.5


    private var sDirection = 1


    private val m_task_1  = Run.onIOInterval(

        onStart = {

        },
        delayMillis = 16
    ) {

        if (sgameStart == 1  && viewImg!=null) {

            Log.i("rinima","11x-->${viewImg?.x}")

            Log.i("rinima","111y--->${viewImg?.y}")


            val img = viewImg!!
            // Gives the step for one 16 ms tick. For example, x_direction -1 and x_speed 3 give dx
            // = -3 px.
            val dx = x_direction*x_speed
            val dy = y_direction*y_speed
            Run.onUiASync {
                img.x = img.x.plus(dx)

                img.y = img.y.plus(dy)
            }

            Log.i("rinima","x-->${viewImg?.x}")

            Log.i("rinima","y--->${viewImg?.y}")


            val  _x = viewImg!!.x
            val  _y = viewImg!!.y

            // The bounds are scoreLayout's own width and height. A piece at x 500 in a layout 480
            // wide is removed and replaced with no score.
            if (_x < 0
                || _x > mBind.scoreLayout.width.toFloat()
                || _y > mBind.scoreLayout.height.toFloat()
                || _y < 0 ) {

                // the piece leaves the game on this thread, so the next tick does not move it again
                val gone = viewImg
                viewImg = null
                Run.onUiASync {

                    mBind.scoreLayout.removeView(gone)

                    moveRand()

                }

                return@onIOInterval

            }


           // Only the results -1, 1 and 2 are acted on. Any other value leaves the piece moving.
           val score = viewImg?.getScore(mBind.topV,mBind.bootomV)!!

            if (score == -1) {

                //游戏结束

                stopAll()

            } else if (score == 1) {

                // The score lives only in scoreTxt and is read back with toInt, so that text must
                // stay a plain integer.
                // the piece leaves the game on this thread, so the next tick does not move it again
                val gone = viewImg
                viewImg = null
                Run.onUiASync {

                    mBind.scoreLayout.removeView(gone)

                    moveRand()
                    //分数增加

                    val ss = mBind.scoreTxt.text.toString().toInt()+1
                    mBind.scoreTxt.text = ss.toString()

                }



            } else if (score == 2) {

                // the piece leaves the game on this thread, so the next tick does not move it again
                val gone = viewImg
                viewImg = null
                Run.onUiASync {

                    mBind.scoreLayout.removeView(gone)

                    moveRand()
                    //分数增加
                    val ss = mBind.scoreTxt.text.toString().toInt()+2

                    mBind.scoreTxt.text = ss.toString()
                }





            }


        }

    }

    private var x_direction = -1

    private var y_direction = -1

    //实现一个 x y轴按照不同变化走的 类物理
    private var x_speed = 5f

    private var y_speed = 8f


    /**
     * Both timers are cancelled first, so no later tick can move or score a piece. Then the
     * game-over layout shows the final scoreTxt value.
     */
    fun stopAll() {

        m_task.cancel()
        m_task_1.cancel()
        Run.onUiASync {

            mBind.gameoverLayout.visibility =View.VISIBLE

            mBind.scroeNumTxt.text = mBind.scoreTxt.text

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mqt_game
    }

    override fun init() {

        sgameStart = 1

        // Posting waits until scoreLayout is laid out. This keeps its width and height, used for
        // the pivot and the bounds test, from being zero at the first spawn.
        mBind.scoreLayout.post {
            moveRand()
        }





    }

    /**
     * Builds a piece with randImager(1..3) and places it at centerPoint in scoreLayout. It then
     * picks directions and speeds from 1 to 5 px per tick. viewImg is assigned last, so the moving
     * task only gets the piece after it is added and set up.
     */
    fun moveRand( ) {

        val v = RandImager(this)
        v.tag = "move"
        val random = Random(System.currentTimeMillis())
        //返回一个介于0-边界值之间的随机数
        val randomNum = random.nextInt(3)+1

        v.randImager(randomNum)

        v.x = mBind.centerPoint.x


        v.y = mBind.centerPoint.y


        mBind.scoreLayout.pivotX = mBind.scoreLayout.width/2f

        mBind.scoreLayout.pivotY = mBind.scoreLayout.height/2f


        mBind.scoreLayout.addView(v)

        //随机方向

        val rand101 = random.nextInt(100)

        // Values 0 to 49 give +1, and values 50 to 99 give -1.
        if (rand101 < 50) {

            x_direction = 1

        } else {

            x_direction = -1
        }

        //随机方向
        val rand102 = random.nextInt(100)

        if (rand102 > 50) {

            y_direction = 1

        } else {

            y_direction = -1
        }

        //随机速度点


        val rand98 = random.nextInt(5)+1

        x_speed = rand98.toFloat()


        val rand99 = random.nextInt(5)+1

        y_speed = rand99.toFloat()

        viewImg = v
    }

    override fun setClickListener() {

        mBind.backAction.setOnClickListener {

            finish()

        }

        // Negating sSpeed reverses the spin but keeps 22.5 degrees per tick.
        mBind.directionAction.setOnClickListener {

            //这个我是不是应该是反过来进行方向
            sSpeed = -sSpeed

        }

        mBind.back2Action.setOnClickListener {

            finish()

        }

        // Finishing this instance cancels its timers. The new instance then starts with a fresh
        // score and state.
        mBind.nextClick.setOnClickListener {

            finish()
            startActivity(Intent(this,MqtCenGameActivity::class.java))

        }


    }

    override fun initObserver() {
    }

    /**
     * Cancels the timers here too, so leaving through backAction or back2Action also stops both
     * loops.
     */
    override fun finish() {
        super.finish()

        m_task.cancel()

        m_task_1.cancel()

    }






}
