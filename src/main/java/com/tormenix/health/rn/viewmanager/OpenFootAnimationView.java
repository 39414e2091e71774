/*
 * Draws a foot machine with looping Lottie animations for three independent effects: kneading,
 * heat and air. The constructor inflates the layout and looks up the child views. After that,
 * setKneadIntensity, setHeatMode and setAirMode each take a level from 0 to 3, store it, and show,
 * start, freeze or cancel their own group of animations. Values outside 0 to 3 are stored but
 * change nothing on screen. closeFootAnimation turns every effect off by calling each setter with
 * 0.
 */
package com.tormenix.health.rn.viewmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;

public class OpenFootAnimationView extends LinearLayout {

    private ImageView imgFoot;
    private ImageView imgFootMachine;
    private LottieAnimationView lav_air_b;
    /**
     * Air animations; setAirMode keeps at most one of these three visible and playing at a time.
     */
    private LottieAnimationView lav_air_f;
    private LottieAnimationView lav_air_fb;
    /**
     * Heat animations; setHeatMode may show either one, both or neither of them.
     */
    private LottieAnimationView lav_heat_b;
    private LottieAnimationView lav_heat_bottom;
    private LottieAnimationView lav_knead;

    /**
     * Last level passed to the matching setter; 0 means off.
     */
    private int airModel = 0;//0 1 2 3
    private int heatModel = 0;//0 1 2 3
    private int kneadIntensity = 0;//0 1 2 3

    public OpenFootAnimationView(Context context) {
        this(context, null);
    }

    public OpenFootAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OpenFootAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view (third argument true) makes the layout's children part of this
        // LinearLayout, so the findViewById lookups below must run after this call.
        LayoutInflater.from(context).inflate(R.layout.view_open_foot_animation, this,true);
        imgFootMachine=findViewById(R.id.imgFootMachine);
        imgFoot=findViewById(R.id.imgFoot);
        lav_air_b=findViewById(R.id.lav_air_b);
        lav_air_f=findViewById(R.id.lav_air_f);
        lav_air_fb=findViewById(R.id.lav_air_fb);

        lav_heat_b=findViewById(R.id.lav_heat_b);
        lav_heat_bottom=findViewById(R.id.lav_heat_bottom);

        lav_knead=findViewById(R.id.lav_knead);
    }




    /**
     * Changes only the playback speed of the single knead animation: level 1 plays at normal
     * speed, 2 at 1.5x and 3 at 2x, so at level 3 one loop takes half its normal time.
     */
    public void setKneadIntensity(int kneadIntensity){
        Log.i("footdebug","setKneadIntensity="+kneadIntensity);
        this.kneadIntensity=kneadIntensity;
        if (kneadIntensity==0){
            // Level 0 sets speed 0 instead of cancelling, so the animation holds its current frame
            // and stays visible.
            lav_knead.setSpeed(0);
        }else if (kneadIntensity==1){
            // Starting only when idle keeps a running animation from being restarted when just the
            // speed changes.
            if (!lav_knead.isAnimating()){
                lav_knead.playAnimation();
            }
            lav_knead.setSpeed(1);
        }else if (kneadIntensity==2){
            if (!lav_knead.isAnimating()){
                lav_knead.playAnimation();
            }
            lav_knead.setSpeed(1.5f);
        }else if (kneadIntensity==3){
            if (!lav_knead.isAnimating()){
                lav_knead.playAnimation();
            }
            lav_knead.setSpeed(2);
        }
    }

    /**
     * Mode 1 shows and plays both heat animations, 2 only lav_heat_b and 3 only lav_heat_bottom; 0
     * stops and hides both.
     */
    public void setHeatMode(int heatModel){
        Log.i("footdebug","setHeatMode="+heatModel);
        this.heatModel=heatModel;
        if (heatModel==0){
            // Cancelling as well as hiding leaves isAnimating false, so a later mode that shows
            // this view starts it again through playAnimation.
            if (lav_heat_b.isAnimating()){
                lav_heat_b.cancelAnimation();
            }
            if (lav_heat_bottom.isAnimating()){
                lav_heat_bottom.cancelAnimation();
            }
            lav_heat_b.setVisibility(View.INVISIBLE);
            lav_heat_bottom.setVisibility(View.INVISIBLE);
        }else if (heatModel==1){
            lav_heat_b.setVisibility(View.VISIBLE);
            lav_heat_bottom.setVisibility(View.VISIBLE);
            if (!lav_heat_b.isAnimating()){
                lav_heat_b.playAnimation();
            }
            if (!lav_heat_bottom.isAnimating()){
                lav_heat_bottom.playAnimation();
            }
        }else if (heatModel==2){
            lav_heat_b.setVisibility(View.VISIBLE);
            lav_heat_bottom.setVisibility(View.INVISIBLE);
            if (!lav_heat_b.isAnimating()){
                lav_heat_b.playAnimation();
            }
            if (lav_heat_bottom.isAnimating()){
                lav_heat_bottom.cancelAnimation();
            }
        }else if (heatModel==3){
            lav_heat_b.setVisibility(View.INVISIBLE);
            lav_heat_bottom.setVisibility(View.VISIBLE);
            if (lav_heat_b.isAnimating()){
                lav_heat_b.cancelAnimation();
            }
            if (!lav_heat_bottom.isAnimating()){
                lav_heat_bottom.playAnimation();
            }

        }
    }

    /**
     * Each mode from 1 to 3 leaves exactly one air animation visible and playing: 1 picks
     * lav_air_fb, 2 lav_air_f and 3 lav_air_b, while the other two are hidden and cancelled. Mode
     * 0 hides and cancels all three.
     */
    public void setAirMode(int airModel){
        Log.i("footdebug","setAirMode="+airModel);
        this.airModel=airModel;
        if (airModel==0){
            if (lav_air_f.isAnimating()){
                lav_air_f.cancelAnimation();
            }
            if (lav_air_b.isAnimating()){
                lav_air_b.cancelAnimation();
            }
            if (lav_air_fb.isAnimating()){
                lav_air_fb.cancelAnimation();
            }
            lav_air_f.setVisibility(View.INVISIBLE);
            lav_air_b.setVisibility(View.INVISIBLE);
            lav_air_fb.setVisibility(View.INVISIBLE);
        }else if (airModel==1){
            lav_air_f.setVisibility(View.INVISIBLE);
            lav_air_b.setVisibility(View.INVISIBLE);
            lav_air_fb.setVisibility(View.VISIBLE);
            if (lav_air_f.isAnimating()){
                lav_air_f.cancelAnimation();
            }
            if (lav_air_b.isAnimating()){
                lav_air_b.cancelAnimation();
            }
            // Checked so that setting the same mode twice does not restart the running loop.
            if (!lav_air_fb.isAnimating()){
                lav_air_fb.playAnimation();
            }

        }else if (airModel==2){
            lav_air_f.setVisibility(View.VISIBLE);
            lav_air_b.setVisibility(View.INVISIBLE);
            lav_air_fb.setVisibility(View.INVISIBLE);
            if (!lav_air_f.isAnimating()){
                lav_air_f.playAnimation();
            }
            if (lav_air_b.isAnimating()){
                lav_air_b.cancelAnimation();
            }
            if (lav_air_fb.isAnimating()){
                lav_air_fb.cancelAnimation();
            }

        }else if (airModel==3){
            lav_air_f.setVisibility(View.INVISIBLE);
            lav_air_b.setVisibility(View.VISIBLE);
            lav_air_fb.setVisibility(View.INVISIBLE);
            if (lav_air_f.isAnimating()){
                lav_air_f.cancelAnimation();
            }
            if (!lav_air_b.isAnimating()){
                lav_air_b.playAnimation();
            }
            if (lav_air_fb.isAnimating()){
                lav_air_fb.cancelAnimation();
            }
        }
    }

    /**
     * Resets all three effects through their setters, so the stored levels also return to 0; the
     * knead animation is only frozen, not hidden.
     */
    public void closeFootAnimation(){
        setKneadIntensity(0);
        setAirMode(0);
        setHeatMode(0);
    }

}
