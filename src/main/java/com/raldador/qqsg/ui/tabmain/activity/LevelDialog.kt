/*
 * Shows a bottom sheet with the user's accumulated total, their current level and progress toward
 * the next one. It reads a JSON list of records from MMKV, sums each record's time, and asks
 * LevelMenu for the current level from that total and for the next from the total divided by 60,
 * the minutes that are also displayed. When no next level exists, the next-level texts are hidden
 * and the progress bar is shown full. A list of levels is then built from the current level.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.bean.MoyuInfoBean
import com.raldador.qqsg.databinding.QqsgDialogLevelBinding
import com.raldador.qqsg.utils.LevelMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

class LevelDialog : BaseDialogFragment<QqsgDialogLevelBinding>() {
    private var gson = Gson()
    private val moyuList: MutableList<MoyuInfoBean> = mutableListOf()
    private var time = 0L
    private var level: LevelMenu = LevelMenu.Level1
    private var nextLevel: LevelMenu? = null

    override fun getInflate(): (LayoutInflater) -> QqsgDialogLevelBinding =
        QqsgDialogLevelBinding::inflate

    override fun init() {
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.dialog_anim_bottom_up)
        // A missing or empty stored string leaves the list empty, so the total is 0.
        val list = MMKV.defaultMMKV().decodeString("qqsg_moyu_info_list")
        if (!TextUtils.isEmpty(list)) {
            moyuList.clear()
            // Null entries in the stored JSON array are dropped before being added.
            gson.fromJson<List<MoyuInfoBean?>?>(
                list,
                object : TypeToken<List<MoyuInfoBean?>?>() {}.type
            )?.filterNotNull()?.let { moyuList.addAll(it) }
        }
        // Reset before summing so calling init again does not add to an earlier total.
        time = 0L
        moyuList.forEach {
            time += it.time
        }
        level = LevelMenu.getLevel(time)
        nextLevel = LevelMenu.getNextLevel(time / 60)
        // Integer division, e.g. a total of 7,380 gives 123 minutes.
        val minutes = time/60
        binding.text2.text = "LV${level.getValue()}${level.getName()}"
        binding.text3.text = "已累计${minutes}分钟"
        nextLevel?.apply {
            // Remaining minutes to the next level, e.g. a 200-minute threshold with 123 gives 77.
            binding.text4.text = "距下级还差${this.getTime() - minutes}分钟"
            binding.text5.text = "下一级:LV${this.getValue()}${this.getName()}(需${this.getTime()}分钟)"

            binding.progress1.max = this.getTime()
            // Keeps the progress at the bar's maximum when the total already passes the threshold.
            if (minutes > this.getTime()) {
                binding.progress1.progress = this.getTime()
            } else {
                binding.progress1.progress = minutes.toInt()
            }
        }?:run{
            binding.text4.visibility = View.GONE
            binding.text5.visibility = View.GONE
            binding.progress1.max = 1
            binding.progress1.progress = 1
        }
        binding.recycler.adapter = LevelAdapter(requireContext(), level)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onClick(v: View) {
    }

    override fun setListeners() {
    }
}
