/*
 * Reads the stored list of MoyuInfoBean records from MMKV and shows summary figures: total money,
 * total time, record count, average time per record and the most frequent title. All the work
 * happens once in init. The Gson-parsed list feeds both the sums and the grouping, and both
 * buttons only dismiss.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.bean.MoyuInfoBean
import com.raldador.qqsg.databinding.QqsgDialogRevenueBinding
import com.raldador.qqsg.utils.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.ArrayList

class RevenueDialog() : BaseDialogFragment<QqsgDialogRevenueBinding>() {
    override fun init() {
        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale

        // Nothing is parsed when the key is missing or empty, which leaves the totals at zero and
        // the average shown as "--".
        val moyuInfoListJsonStr = MMKV.defaultMMKV().decodeString("qqsg_moyu_info_list")
        if (!TextUtils.isEmpty(moyuInfoListJsonStr)) {
            // The list is cleared first so records are not duplicated if init runs again. Null
            // entries in the JSON array are skipped.
            moyuList.clear()
            val moyuListTmp: List<MoyuInfoBean?>? = gson.fromJson<List<MoyuInfoBean?>>(
                moyuInfoListJsonStr, object : TypeToken<List<MoyuInfoBean>>() {}.getType()
            )
            moyuListTmp?.let {
                for (moyuInfo in moyuListTmp) {
                    if (moyuInfo != null) {
                        moyuList.add(moyuInfo)
                    }
                }
            }
        }

        // The totals are reset before summing, for the same reason the list is cleared.
        time = 0
        money = 0f
        for (moyuInfo in moyuList) {
            time += moyuInfo.time
            money += moyuInfo.money
        }
        binding.content0.text = String.format("￥%.2f", money)
        binding.result1.text = Util.getFormatTime(time)
        val count = moyuList.size
        binding.result2.text = "${count}次"
        if (count > 0) {
            // This is integer division: 3 records totalling 100 give 33, and the remainder is
            // dropped.
            binding.result3.text = Util.getFormatTime(time / count)
        } else {
            binding.result3.text = "--"
        }

        // Records are counted per bean.title. With no records the map is empty and result4 gets
        // null. On a tie, maxByOrNull keeps the first title that reaches the highest count.
        val group: Map<String?, Int> = moyuList.groupingBy { it.bean.title }.eachCount()
        binding.result4.text = group.maxByOrNull { it.value }?.key

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.start.setOnClickListener {
            dismiss()
        }
    }

    override fun setListeners() {
        
    }

    override fun onClick(v: View?) {
        
    }

    override fun getInflate(): (LayoutInflater) -> QqsgDialogRevenueBinding = QqsgDialogRevenueBinding::inflate

    private var gson: Gson = Gson()
    private var money: Float = 0f
    private var time: Long = 0
    private val moyuList = ArrayList<MoyuInfoBean>()

}
