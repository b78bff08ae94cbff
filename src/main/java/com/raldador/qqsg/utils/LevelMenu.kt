/*
 * Defines nine ordered levels reached by accumulated minutes, each with a display name, a number
 * from 1 to 9, a description and a threshold in minutes from getTime. The companion maps a total
 * to a level: getLevel takes seconds and converts them to minutes, getNextLevel compares its
 * argument directly against the minute constants and returns the following level, and
 * getLevelByIndex maps a zero-based index. The MIN_TIME_LEVEL constants repeat the getTime
 * thresholds, so changing a threshold means changing both.
 */
package com.raldador.qqsg.utils

enum class LevelMenu{

    /**
     * The only level with no MIN_TIME constant; it is the fallback for any total under
     * MIN_TIME_LEVEL2 and for unknown indexes.
     */
    Level1 {
        override fun getName(): String {
            return "初入职场小白牛"
        }

        override fun getValue(): Int {
            return 1
        }

        override fun getDescribe(): String {
            return "起始等级"
        }

        override fun getTime(): Int {
            return 0
        }
    },

    Level2 {
        override fun getName(): String {
            return "摸鱼划水练习生"
        }

        override fun getValue(): Int {
            return 2
        }

        override fun getDescribe(): String {
            return "≥300分钟（5小时）"
        }

        override fun getTime(): Int {
            // Threshold in minutes, 300, equal to MIN_TIME_LEVEL2; the description text repeats
            // the same number.
            return 5 * 60
        }
    },

    Level3 {
        override fun getName(): String {
            return "工位隐形小马"
        }

        override fun getValue(): Int {
            return 3
        }

        override fun getDescribe(): String {
            return "≥1200分钟（20小时）"
        }

        override fun getTime(): Int {
            return 20 * 60
        }
    },

    Level4 {
        override fun getName(): String {
            return "薪资回购专员"
        }

        override fun getValue(): Int {
            return 4
        }

        override fun getDescribe(): String {
            return "≥3000分钟（50小时）"
        }

        override fun getTime(): Int {
            return 50 * 60
        }
    },

    Level5 {
        override fun getName(): String {
            return "职场高级刺客"
        }

        override fun getValue(): Int {
            return 5
        }

        override fun getDescribe(): String {
            return "≥6000分钟（100小时）"
        }

        override fun getTime(): Int {
            return 100 * 60
        }
    },

    Level6 {
        override fun getName(): String {
            return "资深老油条马"
        }

        override fun getValue(): Int {
            return 6
        }

        override fun getDescribe(): String {
            return "≥12000分钟（200小时）"
        }

        override fun getTime(): Int {
            return 200 * 60
        }
    },

    Level7 {
        override fun getName(): String {
            return "薪水白嫖战神"
        }

        override fun getValue(): Int {
            return 7
        }

        override fun getDescribe(): String {
            return "≥24000分钟（400小时）"
        }

        override fun getTime(): Int {
            return 400 * 60
        }
    },

    Level8 {
        override fun getName(): String {
            return "职场人间清醒"
        }

        override fun getValue(): Int {
            return 8
        }

        override fun getDescribe(): String {
            return "≥42000分钟（700小时）"
        }

        override fun getTime(): Int {
            return 700 * 60
        }
    },

    /**
     * Highest level: getLevel returns it for any total of 60000 minutes or more, and getNextLevel
     * returns null from that point on.
     */
    Level9 {
        override fun getName(): String {
            return "终极牛马之神"
        }

        override fun getValue(): Int {
            return 9
        }

        override fun getDescribe(): String {
            return "≥60000分钟（1000小时）"
        }

        override fun getTime(): Int {
            return 1000 * 60
        }
    },
    /**
     * The semicolon ends the entry list so the abstract members below apply to every entry, each
     * of which must override all four.
     */
    ;

    abstract fun getName(): String

    abstract fun getValue(): Int

    abstract fun getDescribe(): String

    /**
     * Minutes, not seconds, even though getLevel itself takes seconds.
     */
    abstract fun getTime(): Int

    companion object{
        /**
         * 获取下一等级
         */
        fun getNextLevel(time: Long): LevelMenu?{
            // Cases are tested from the top, and each range runs from one constant to one less
            // than the next, so the ranges meet without gaps only while the constants ascend; e.g.
            // 20000 falls in 12000..23999 and yields Level7.
            return when(time){
                in MIN_TIME_LEVEL9..Long.MAX_VALUE -> null
                in MIN_TIME_LEVEL8..(MIN_TIME_LEVEL9 -1) ->{
                    Level9
                }
                in MIN_TIME_LEVEL7..(MIN_TIME_LEVEL8 -1) ->{
                    Level8
                }
                in MIN_TIME_LEVEL6..(MIN_TIME_LEVEL7 -1) ->{
                    Level7
                }
                in MIN_TIME_LEVEL5..(MIN_TIME_LEVEL6 -1) ->{
                    Level6
                }
                in MIN_TIME_LEVEL4..(MIN_TIME_LEVEL5 -1) ->{
                    Level5
                }
                in MIN_TIME_LEVEL3..(MIN_TIME_LEVEL4 -1) ->{
                    Level4
                }
                in MIN_TIME_LEVEL2..(MIN_TIME_LEVEL3 -1) ->{
                    Level3
                }
                else ->{
                    // Everything below MIN_TIME_LEVEL2, including zero and negative values, yields
                    // Level2 as the next level.
                    Level2
                }
            }
        }

        /**
         * 获取等级
         */
        fun getLevelByIndex(index: Int): LevelMenu{
            // Zero-based: index 0 is Level1, whose getValue is 1; any other value, including
            // negatives and 9, falls back to Level1.
            return when(index){
                0 -> Level1
                1 -> Level2
                2 -> Level3
                3 -> Level4
                4 -> Level5
                5 -> Level6
                6 -> Level7
                7 -> Level8
                8 -> Level9
                else ->{
                    Level1
                }
            }
        }

        /**
         * 获取等级
         * @param second 摸鱼秒数
         */
        fun getLevel(second: Long): LevelMenu{
            // Integer division truncates, so 17999 seconds gives 299 minutes and stays at Level1
            // while 18000 reaches Level2; 1200000 seconds gives 20000 minutes and Level6.
            return when(second/60){
                in MIN_TIME_LEVEL9..Long.MAX_VALUE ->{
                    Level9
                }

                in MIN_TIME_LEVEL8..(MIN_TIME_LEVEL9 -1) ->{
                    Level8
                }

                in MIN_TIME_LEVEL7..(MIN_TIME_LEVEL8 -1) ->{
                    Level7
                }
                in MIN_TIME_LEVEL6..(MIN_TIME_LEVEL7 -1) ->{
                    Level6
                }
                in MIN_TIME_LEVEL5..(MIN_TIME_LEVEL6 -1) ->{
                    Level5
                }
                in MIN_TIME_LEVEL4..(MIN_TIME_LEVEL5 -1) ->{
                    Level4
                }
                in MIN_TIME_LEVEL3..(MIN_TIME_LEVEL4 -1) ->{
                    Level3
                }
                in MIN_TIME_LEVEL2..(MIN_TIME_LEVEL3 -1) ->{
                    Level2
                }
                else ->{
                    // Reached for totals under 300 minutes and for negative input.
                    Level1
                }
            }
        }

        /**
         * 5级
         */
        const val MIN_TIME_LEVEL5: Long = 100 * 60

        /**
         * 6级
         */
        const val MIN_TIME_LEVEL6: Long = 200 * 60
        /**
         * 7级
         */
        const val MIN_TIME_LEVEL7: Long = 400 * 60
        /**
         * 8级
         */
        const val MIN_TIME_LEVEL8: Long = 700 * 60
        /**
         * 9级
         */
        const val MIN_TIME_LEVEL9: Long = 1000 * 60

        /**
         * 2级
         */
        const val MIN_TIME_LEVEL2: Long = 5 * 60
        /**
         * 3级
         */
        const val MIN_TIME_LEVEL3: Long = 20 * 60
        /**
         * 4级
         */
        const val MIN_TIME_LEVEL4: Long = 50 * 60

    }


}
