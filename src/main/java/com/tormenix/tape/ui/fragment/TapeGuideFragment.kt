/*
 * Shows the measuring guide page for one body part, chosen by an integer in the fragment
 * arguments. newInstance stores that integer under the key "mPosition". init reads it back and
 * fills a title, two text lines and two images from fixed resources. Keeping the value in the
 * arguments Bundle, not in a constructor parameter, lets it survive when the framework re-creates
 * the fragment.
 */
package com.tormenix.tape.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater

import com.tormenix.module.base.BaseFragment
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeFragmentTapeGuideBinding

class TapeGuideFragment :BaseFragment<TapeFragmentTapeGuideBinding, TapeGuideFragmentViewModel>() {
    /**
     * The inflater is forced non-null, so a null inflater throws a NullPointerException. The
     * binding is inflated without a parent view.
     */
    override fun getBinding(inflater: LayoutInflater?): TapeFragmentTapeGuideBinding =
        TapeFragmentTapeGuideBinding.inflate(inflater!!)

    override fun init() {

        // This is null only when no arguments Bundle is set. A Bundle without the key gives 0,
        // which shows the neck page. Null, or any value outside 0 to 8, matches no branch below,
        // so the views keep what the layout defines.
        val mPosition = arguments?.getInt("mPosition")
        // Prints the raw position, including null, to standard output.
        println("mPosition$mPosition")
        if (mPosition == 0){
            binding.tvBody.text = getString(R.string.key_neck)
            // Several positions share a tip string: key_weigh_tips1 serves 0 and 6, key_tips1_tape
            // serves 1 and 3, key_tip3_tape serves 4 and 5, and key_weigh_tips2 serves 7 and 8.
            binding.tvContent1.text = getString(R.string.key_weigh_tips1)
            binding.tvContent2.text = getString(R.string.key_measure_neck)
            binding.imgBody.setImageResource(R.mipmap.tape_guide1)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide1)
        }else if (mPosition == 1){
            binding.tvBody.text = getString(R.string.key_shoulder)
            binding.tvContent1.text = getString(R.string.key_tips1_tape)
            binding.tvContent2.text = getString(R.string.key_measure_shoulder)
            binding.imgBody.setImageResource(R.mipmap.tape_guide2)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide2)
        }else if (mPosition == 2){
            // Position and image numbers differ from here on. Position 2 shows tape_guide7,
            // positions 3 to 6 use images 3 to 6, and positions 7 and 8 use images 8 and 9.
            binding.tvBody.text = getString(R.string.key_biceps3)
            binding.tvContent1.text = getString(R.string.key_tapemeasure_tips)
            binding.tvContent2.text = getString(R.string.key_measure_biceps)
            binding.imgBody.setImageResource(R.mipmap.tape_guide7)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide7)
        }else if (mPosition == 3){
            binding.tvBody.text = getString(R.string.key_chest)
            binding.tvContent1.text = getString(R.string.key_tips1_tape)
            binding.tvContent2.text = getString(R.string.key_measure_chest)
            binding.imgBody.setImageResource(R.mipmap.tape_guide3)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide3)
        }else if (mPosition == 4){
            binding.tvBody.text = getString(R.string.key_waist)
            binding.tvContent1.text = getString(R.string.key_tip3_tape)
            binding.tvContent2.text = getString(R.string.key_measure_waist)
            binding.imgBody.setImageResource(R.mipmap.tape_guide4)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide4)
        }else if (mPosition == 5){
            binding.tvBody.text = getString(R.string.key_abdomen)
            binding.tvContent1.text = getString(R.string.key_tip3_tape)
            binding.tvContent2.text = getString(R.string.key_measure_abdomen)
            binding.imgBody.setImageResource(R.mipmap.tape_guide5)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide5)
        }else if (mPosition == 6){
            binding.tvBody.text = getString(R.string.key_hip)
            binding.tvContent1.text = getString(R.string.key_weigh_tips1)
            binding.tvContent2.text = getString(R.string.key_measure_hip)
            binding.imgBody.setImageResource(R.mipmap.tape_guide6)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide6)
        }else if (mPosition == 7){
            binding.tvBody.text = getString(R.string.key_thigh)
            binding.tvContent1.text = getString(R.string.key_weigh_tips2)
            binding.tvContent2.text = getString(R.string.key_measure_thigh)
            binding.imgBody.setImageResource(R.mipmap.tape_guide8)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide8)
        }else if (mPosition == 8){
            binding.tvBody.text = getString(R.string.key_calfs)
            binding.tvContent1.text = getString(R.string.key_weigh_tips2)
            binding.tvContent2.text = getString(R.string.key_measure_calf)
            binding.imgBody.setImageResource(R.mipmap.tape_guide9)
            binding.imgTip.setImageResource(R.mipmap.tape_small_guide9)
        }

    }

    companion object {

        /**
         * Instance tape guide fragment.
         *
         * @param position the position
         * @return the tape guide fragment
         */
        fun newInstance(position: Int): TapeGuideFragment {
            val fragment = TapeGuideFragment()
            val bundle = Bundle()
            // This key must match the one read in init. With any other key, init reads the default
            // 0 and always shows the neck page.
            bundle.putInt("mPosition", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
