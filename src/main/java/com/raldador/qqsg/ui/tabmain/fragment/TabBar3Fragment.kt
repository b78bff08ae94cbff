/*
 * Shows a tab that sums up stored moyu records. On each resume it reloads the JSON list stored in
 * MMKV, adds up the time and money of every entry, maps the time total to a LevelMenu level, and
 * writes the level, formatted time and money into the binding. initViewObservable sets up a
 * two-column grid, a GIF and the click listeners that open LevelDialog and RevenueDialog, and each
 * opener refuses to show a second copy while one is already showing.
 */
package com.raldador.qqsg.ui.tabmain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.raldador.qqsg.EmptyViewModel
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.bean.MoyuInfoBean
import com.raldador.qqsg.databinding.QqsgFragmentTab3Binding
import com.raldador.qqsg.ui.tabmain.activity.LevelDialog
import com.raldador.qqsg.ui.tabmain.activity.RevenueDialog
import com.raldador.qqsg.utils.LevelMenu
import com.raldador.qqsg.utils.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseFragment
import java.lang.ref.WeakReference

class TabBar3Fragment : BaseFragment<QqsgFragmentTab3Binding, EmptyViewModel>() {

    /**
     * Held weakly so this fragment never keeps a dismissed dialog alive; once the dialog is
     * collected, get() returns null and a new one may be shown.
     */
    private var levelDialog: WeakReference<LevelDialog>? = null

    private var revenueDialog: WeakReference<RevenueDialog>? = null

    private var time = 0L //摸鱼的总时间

    private var money = 0f //摸鱼后总收益

    private var gson = Gson()

    /**
     * Rebuilt from storage in onResume; when the stored string is missing or empty the list is not
     * cleared, so the totals are recomputed from the entries loaded earlier.
     */
    private val moyuList = ArrayList<MoyuInfoBean>()
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.qqsg_fragment_tab3
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): EmptyViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(
            EmptyViewModel::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.recycler.adapter = TabBar3Adapter(requireContext())
        binding.recycler.layoutManager = GridLayoutManager(requireContext(),2)
        Glide.with(requireContext()).load(R.drawable.qqsg_gif1).into(binding.icon1)
        binding.layout1.setOnClickListener {
            showLevelDialog()
        }
        binding.bgView3.setOnClickListener {
            showRevenueDialog()
        }
    }

    /**
     * Starts at Level1 and is replaced in onResume from the summed time.
     */
    private var level: LevelMenu = LevelMenu.Level1

    private fun showLevelDialog(){
        levelDialog?.let {
            // Returns early while the previous dialog is still referenced and showing, so repeated
            // taps do not stack dialogs.
            if(it.get()?.isShowing == true){
                return
            }
        }
        val dialog = WeakReference(LevelDialog()).apply {
            levelDialog = this
        }.get()
        dialog?.show(requireActivity().supportFragmentManager)
    }

    private fun showRevenueDialog(){
        revenueDialog?.let {
            if(it.get()?.isShowing == true){
                return
            }
        }
        val dialog = WeakReference(RevenueDialog()).apply {
            revenueDialog = this
        }.get()
        dialog?.show(requireActivity().supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        //更新等级
        val info =  MMKV.defaultMMKV().decodeString("qqsg_moyu_info_list")
        if(!TextUtils.isEmpty(info)){
            moyuList.clear()
            // Null entries in the parsed list are skipped, and a null parse result leaves moyuList
            // empty after the clear above.
            gson.fromJson<List<MoyuInfoBean>?>(
                info,
                object : TypeToken<List<MoyuInfoBean>>() {}.type
            )?.let { list ->
                for (item in list) {
                    item?.let {
                        moyuList.add(item)
                    }
                }
            }
        }

        // Totals are reset before summing so repeated resumes do not accumulate; e.g. two entries
        // with time 600 and 1200 and money 1.5 and 2.0 give time 1800 and money 3.5.
        time = 0L
        money = 0f
        moyuList.forEach {
            time += it.time
            money += it.money
        }

        // time is passed as seconds and getLevel divides it by 60, so 18000 gives 300 minutes and
        // Level2, shown as "LV2" followed by its name.
        level = LevelMenu.getLevel(time)

        binding.content.text = "LV${level.getValue()}${level.getName()}"
        binding.content2.text = Util.getFormatTime(time)
        // Two decimals after a yuan sign, e.g. 3.5 becomes ￥3.50.
        binding.content3.text = String.format("￥%.2f",money)
    }


}
