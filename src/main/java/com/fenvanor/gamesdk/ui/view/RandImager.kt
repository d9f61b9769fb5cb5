/*
 * A LinearLayout that inflates three images and shows exactly one of them, chosen by randImager's
 * index 1 to 3. That index later decides the result of getScore. getScore checks whether this
 * view's window position falls near either of two target images and, if so, maps the index to 1, 2
 * or -1. When neither target is hit, or the index was never set to 1 to 3, it returns 0.
 * randImager must be called first, or the index stays 0.
 */
package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenvanor.gamesdk.R

class RandImager : LinearLayout {
    constructor(context: Context?) : super(context){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ){
        init()
    }


    private fun init(){
        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // find i_1, i_2 and i_3.
        LayoutInflater.from(context).inflate(R.layout.mqt_rand_icon,this)
        rand1 = findViewById<ImageView>(R.id.i_1)
        rand2 = findViewById<ImageView>(R.id.i_2)
        rand3 = findViewById<ImageView>(R.id.i_3)
    }

    private var rand1:ImageView? = null
    private var rand2:ImageView? = null
    private var rand3:ImageView? = null
    private var index = 0
    /**
     * The index is stored even when it is outside 1 to 3, and in that case every image keeps its
     * current visibility.
     */
    public final fun randImager(index:Int){
        this.index = index

        if(index == 1){
            rand1?.visibility = View.VISIBLE
            rand2?.visibility = View.GONE
            rand3?.visibility = View.GONE
        }
        if(index == 2){
            rand1?.visibility = View.GONE
            rand2?.visibility = View.VISIBLE
            rand3?.visibility = View.GONE
        }
        if(index == 3){
            rand1?.visibility = View.GONE
            rand2?.visibility = View.GONE
            rand3?.visibility = View.VISIBLE
        }
        // Posting waits until after layout so width and height hold measured values rather than 0.
        post {
            m_width = width.toFloat()
            m_hight = height.toFloat()
        }
    }
    private var m_width:Float = 0f
    private var m_hight:Float = 0f

    /**
     * Compares this view's top-left corner in window coordinates with each target's top-left, plus
     * or minus half the target's size. For example, topV at (100,200) with size 80x80 matches when
     * x lies strictly between 60 and 140 and y strictly between 160 and 240.
     */
    public final fun getScore(topV:ImageView,bootomV:ImageView):Int{
        var loc1:IntArray = IntArray(2)
        topV.getLocationInWindow(loc1)
        var loc2:IntArray = IntArray(2)
        bootomV.getLocationInWindow(loc2)
        var loc3:IntArray = IntArray(2)
        getLocationInWindow(loc3)
        //当前位置在sus图内
        if(loc3[0] > loc1[0]-topV.width/2
            &&loc3[0] < loc1[0]+topV.width/2
            &&loc3[1] > loc1[1]-topV.height/2
            &&loc3[1] < loc1[1]+topV.height/2){
              // Inside the top target the index decides the result: 1 gives 1, 2 gives 2, 3 gives
              // -1. Any other index falls through to the second check.
              if(index == 1){
                  return 1
              }
            if(index == 2){
                return 2
            }
            if(index == 3){
                return -1
            }
        }
        // The bottom target uses the same mapping, so the result does not depend on which target
        // was hit; top is checked first.
        if(loc3[0] > loc2[0] - bootomV.getWidth()/2
            && loc3[0] < loc2[0] + bootomV.getWidth()/2
            && loc3[1] > loc2[1]-bootomV.getHeight()/2
            && loc3[1] <loc2[1] + bootomV.getHeight()/2){
            if(index == 1){
                return 1
            }
            if(index == 2){
                return 2
            }
            if(index == 3){
                return -1
            }
        }
        // Reached when neither target contains the point, or the index is not 1 to 3.
        return 0
    }
}
