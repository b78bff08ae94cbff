/*
 * Fixed app data: the moyu kinds listed on the moyu tab (type 0 to 7, as MoyuDetailActivity
 * switches on), the nicknames and chat lines shown in a moyu session. chatList0 goes with every
 * kind, chatList1 to chatList8 with types 0 to 7 in turn.
 */
package com.raldador.qqsg

import com.raldador.qqsg.bean.MoyuBean

class ConstantConfig {
    companion object {
        val moyuBeanList = arrayListOf(
            MoyuBean(0, R.drawable.qqsg_moyu_type0, "带薪如厕", "蹲坑也是在上班"),
            MoyuBean(1, R.drawable.qqsg_moyu_type1, "带薪喝水", "去茶水间慢慢接一杯"),
            MoyuBean(2, R.drawable.qqsg_moyu_type2, "带薪刷手机", "看看新闻刷刷视频"),
            MoyuBean(3, R.drawable.qqsg_moyu_type3, "带薪吃零食", "补充能量再出发"),
            MoyuBean(4, R.drawable.qqsg_moyu_type4, "带薪发呆", "望着屏幕放空自己"),
            MoyuBean(5, R.drawable.qqsg_moyu_type5, "带薪开会", "听着就好不用发言"),
            MoyuBean(6, R.drawable.qqsg_moyu_type6, "带薪散步", "楼道里走两圈"),
            MoyuBean(7, R.drawable.qqsg_moyu_type7, "带薪午睡", "趴在桌上眯一会")
        )

        val nicknames = arrayListOf(
            "摸鱼达人", "工位小马", "咸鱼一条", "早退选手", "奶茶续命", "带薪小王", "打工人阿杰", "划水冠军"
        )

        val chatList0 = arrayListOf("今天也在摸鱼", "老板来了吗？", "再摸五分钟", "下班倒计时")
        val chatList1 = arrayListOf("厕所又排队了", "蹲久了腿麻", "这里信号真好")
        val chatList2 = arrayListOf("已经第三杯水了", "茶水间好热闹", "泡杯茶慢慢喝")
        val chatList3 = arrayListOf("这个视频笑死我了", "刷到一条好新闻", "手机快没电了")
        val chatList4 = arrayListOf("抽屉里还有饼干", "分你一包薯片", "吃饱了好困")
        val chatList5 = arrayListOf("盯着屏幕好久了", "脑子放空中", "窗外的云真好看")
        val chatList6 = arrayListOf("这个会又开了一小时", "静音听会中", "会议纪要谁来写")
        val chatList7 = arrayListOf("楼道走了两圈", "下楼晒晒太阳", "顺便去取个快递")
        val chatList8 = arrayListOf("午睡刚醒", "趴着睡胳膊麻了", "再眯十分钟")
    }
}
