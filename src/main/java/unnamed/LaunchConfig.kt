/*
 * Keeps the app's flags, counters and timestamps in a key-value store, and clears the per-day
 * counters once per calendar day. Every accessor gets an SpTable, either from AdLogger.getSpTable
 * or through getConfigTable, or calls PrefsAccess directly. SpTable passes each key straight to
 * PrefsAccess, so all of these paths read and write the same entries. runDailyInit records the
 * first-launch time once. On a new day it then zeroes the counters and flags that the getters and
 * setters below track.
 */
package unnamed

import kotlin.random.Random

object LaunchConfig {
    /**
     * Keeps the first-call timestamp if one is already stored. It then asks DayUtils.isSameDay
     * whether the stored reset time falls on today. If not, it stores now as the reset time and
     * sets each daily int counter to 0 and each daily boolean to false. The reset time is written
     * before the counters, so a later call on the same day finds the day already handled and skips
     * the whole block.
     */
    @JvmStatic
    fun runDailyInit() {
        val now = System.currentTimeMillis()
        // This is the key that setSavedTimestamp writes. A value of 0 means nothing has been
        // recorded yet, and once a time is stored this method never replaces it.
        val firstCallTime = AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getLong("kfoat_dkqweqfkdkdf", 0L)
        // 仅在尚未记录时写入
        if (firstCallTime == 0L) {
            setSavedTimestamp(now)
        }
        // Defaults to 0 when no reset has been stored. Whether 0 counts as the same day as now is
        // decided by DayUtils.
        val lastResetTime = AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getLong("kfoatid_dkcvdffalsldf", 0L)
        if (!DayUtils.isSameDay(lastResetTime, now)) {
            // 一天内初始化一次
            AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putLong("kfoatid_dkcvdffalsldf", now)
            // Clears the key written by setShowHomeGuideMask, so the home guide mask flag reads
            // false at the start of each day.
            setShowHomeGuideMask(false)

            // Written through PrefsAccess directly. SpTable forwards to the same PrefsAccess
            // calls, so this is equivalent to a put on the config table.
            PrefsAccess.putBoolean("KEY_WIDGET_DAILY_LIMIT", false)
            // KEY_RESULT_PAGE_SHOW_TIMES and the KEY_ARRIVE_RESULT_PAGE counter on the next line
            // are separate keys, and both are zeroed.
            getConfigTable().putInt("KEY_RESULT_PAGE_SHOW_TIMES", 0)
            setArriveResultPage(0)

            // 重置清理垃圾文件的标识
            SpTable("sp_table_config").putInt("KEY_JUNK_CLEAN_PAGE", 0)

            // 重置一键加速流程
            AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_QUICKEN_PAGE", 0)

            // Zeroes the counter that getExitAppShowWidget reads back.
            setExitAppShowWidget(0)

            // 微信小部件前往清理页面重置
            SpTable("sp_table_config").putInt("KEY_WE_CHAT_WIDGET_CLEAR_SHOW", 0)

            // 常驻通知重置
            setResidentNotificationNum(0)

            // 常驻通知重置（第二次）
            setResidentNotificationTwoNum(0)

            // 初始化悬浮球
            setLevitatedSphereNum(0)

            // 壁纸设置初始化
            setWallpaper(false)

            // 桌面小组件显示
            setDesktopWidgetShowNum(0)

            // 重置设置壁纸的次数
            PrefsAccess.putLong("KEY_SET_WALLPAPER_NUM", 0L)

            // 本地通知提示
            setTrackLocalNotificationNum(0)

            // Clearing this flag makes isDayRequestPermission return false for the new day until
            // setDayRequestPermission(true) is called again.
            setDayRequestPermission(false)
        }
    }

    /**
     * Defaults to true, so the flag reads true until setConfigFstProgress stores a value.
     */
    fun isConfigFstProgress(): Boolean {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getBoolean("KEY_CONFIG_FST_PROGRESS", true)
    }

    fun setConfigFstProgress(isFstProgress: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .putBoolean("KEY_CONFIG_FST_PROGRESS", isFstProgress)
    }

    /**
     * Independent of KEY_CONFIG_FST_PROGRESS, and also defaults to true when unset.
     */
    fun isContinueConfigFstProgress(): Boolean {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", true)
    }

    fun setContinueConfigFstProgress(isFstProgress: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .putBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", isFstProgress)
    }
    /**
     * The fallback is the current time rather than 0. If the key was never stored, each call
     * returns a different value, namely the moment of that call.
     */
    fun getNotifyRefreshInterval(): Long {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getLong("KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME", System.currentTimeMillis())
    }

    /**
     * Returns 0 when the key was never stored.
     */
    fun getNotifyFirstClickInterval(): Long {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
            .getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", 0L)
    }

    /**
     * Goes through getConfigTable, which reaches the same entries as the direct
     * AdLogger.getSpTable calls.
     */
    fun getOpenVipTime(): Long {
        return getConfigTable()
            .getLong("KEY_OPEN_VIP_TIME", 0L)
    }

    /**
     * Pairs with setAutoBoostTime. Returns 0 until a time has been set.
     */
    fun getAutoBoostTime(): Long {
        return getConfigTable()
            .getLong("KEY_AUTO_BOOST_TIME", 0L)
    }

    fun setAutoBoostTime(time: Long) {
        getConfigTable()
            .putLong("KEY_AUTO_BOOST_TIME", time)
    }

    fun getAutoCleanTime(): Long {
        return getConfigTable()
            .getLong("KEY_AUTO_CLEAN_TIME", 0L)
    }

    /**
     * Returns 0 if no open time has been stored under this key.
     */
    fun getOpenAppTime(): Long {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getLong("KEY_OPEN_APP_TIME", 0L)
    }

    fun isWallpaper(): Boolean {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getBoolean("KEY_SET_WALLPAPER", false)
    }

    /**
     * 修改壁纸设置状态
     */
    fun setWallpaper(booleanSet: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("KEY_SET_WALLPAPER", booleanSet)
    }

    fun isDayRequestPermission(): Boolean {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getBoolean("KEY_DAY_REQUEST_PERMISSION", false)
    }

    fun setDayRequestPermission(booleanSet: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("KEY_DAY_REQUEST_PERMISSION", booleanSet)
    }

    /**
     * 设置壁纸死亡标识
     */
    fun setWallpaperDeath(wallpaperDeath: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("KEY_WALLPAPER_DEATH", wallpaperDeath)
    }

    /**
     * 设置是否回到首页
     */
    fun setGoHome(boolean: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("is_go_home", boolean)
    }

    /**
     * 增加进入首页的引导蒙层
     *
     * @param show 是否显示蒙层
     */
    fun setShowHomeGuideMask(show: Boolean) {
        // The key carries an extra suffix. runDailyInit writes false to this same key on each new
        // day.
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", show)
    }

    /**
     * 获取应用打开次数
     */
    fun getAppOpenNumber(): Int {
        // Returns 0 until something stores a count under APP_OPEN_NUMBER.
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("APP_OPEN_NUMBER", 0)
    }

    /**
     * 获取到达了结果页的次数
     */
    fun getArriveResultPage(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_ARRIVE_RESULT_PAGE", 0)
    }

    /**
     * 设置已经抵达了结果页的次数
     */
    fun setArriveResultPage(number: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_ARRIVE_RESULT_PAGE", number)
    }

    /**
     * 获取已经弹出的插屏次数
     */
    fun getInsertPageNumber(): Int {
        // runDailyInit does not reset this count, so it carries over from day to day.
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("SHOW_INSERT_PAGE_NUMBER", 0)
    }

    /**
     * 设置已经弹出的插屏次数
     */
    fun setInsertPageNumber(number: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("SHOW_INSERT_PAGE_NUMBER", number)
    }

    /**
     * 获取已经弹出的扫描结果页面插屏次数
     */
    fun getArriveScanResultPage(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_ARRIVE_SCAN_RESULT_PAGE", 0)
    }

    /**
     * runDailyInit does not touch WIDGET_UPDATE_NUMBER, so this value persists across days.
     */
    fun setWidgetUpdateNumber(times: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("WIDGET_UPDATE_NUMBER", times)
    }

    fun getWidgetUpdateNumber(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("WIDGET_UPDATE_NUMBER", 0)
    }

    fun getExitAppShowWidget(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_EXIT_APP_SHOW_WIDGET", 0)
    }

    fun setExitAppShowWidget(times: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_EXIT_APP_SHOW_WIDGET", times)
    }

    /**
     * runDailyInit sets this counter back to 0 each day.
     */
    fun setDesktopWidgetShowNum(times: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_DESK_TOP_WIDGET_SHOW_NUM", times)
    }

    fun getInsertPageTime(): Long {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getLong("SHOW_INSERT_PAGE_TIME", 0L)
    }

    /**
     * Stored independently of the insert-page count. Calling setInsertPageNumber does not change
     * this time.
     */
    fun setInsertPageTime(time: Long) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putLong("SHOW_INSERT_PAGE_TIME", time)
    }

    fun getInsertPageLoop24StarTime(): Long {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", 0L)
    }

    /**
     * Returns whatever AdLogger.getSpTable gives for these arguments. Because SpTable forwards by
     * key alone, keys read here match keys written by any other accessor in this object.
     */
    fun getConfigTable(): SpTable {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config")
    }

    /**
     * 配置已经设置好小组件
     */
    fun setSettingWidgetSuccess(isSuccess: Boolean) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putBoolean("SETTING_WIDGET_SUCCESS", isSuccess)
    }

    /**
     * 提示已经弹出图片恢复的次数
     */
    fun getImageRestorationPhotoNum(): Int {
        // A stored 0 means no value has been chosen yet.
        var photoNum = getConfigTable().getInt("KEY_IMAGE_RESTORATION_PHOTO", 0)
        if (photoNum == 0) {
            // Picks an inclusive value from 20 to 500 and saves it. For example, if 137 is drawn,
            // it is stored and every later call returns 137. The range excludes 0, so after the
            // first draw this branch never runs again unless something stores 0.
            photoNum = (IntRange(20, 500).random(Random.Default))
            //将随机的长度作为基准进行存储
            getConfigTable().putInt("KEY_IMAGE_RESTORATION_PHOTO", photoNum)
        }
        return photoNum
    }

    /**
     * Overwrites unconditionally. runDailyInit calls it only while the stored value is still 0.
     */
    fun setSavedTimestamp(timestamp: Long) {
        getConfigTable().putLong("kfoat_dkqweqfkdkdf", timestamp)
    }

    /**
     * 设置常驻通知已经展示的次数
     */
    fun setResidentNotificationNum(number: Int) {
        // Set to 0 by runDailyInit on each new day, alongside the separate second-time counter.
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_RESIDENT_NOTIFICATION_SHOW_NUM", number)
    }

    /**
     * 获取常驻通知已经展示的次数
     */
    fun getResidentNotificationNum(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_RESIDENT_NOTIFICATION_SHOW_NUM", 0)
    }

    /**
     * 设置常驻通知已经展示的次数 （第二次）
     */
    fun setResidentNotificationTwoNum(number: Int) {
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM", number)
    }

    /**
     * 获取常驻通知已经展示的次数 （第二次）
     */
    fun getResidentNotificationTwoNum(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM", 0)
    }

    /**
     * 设置悬浮球显示的次数
     */
    fun setLevitatedSphereNum(number: Int) {
        // runDailyInit resets this counter to 0 each day.
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_LEVITATED_SPHERE_SHOW_NUM", number)
    }

    /**
     * 获取本地通知的次数
     */
    fun getTrackLocalNotificationNum(): Int {
        return AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").getInt("KEY_TRACK_LOCAL_NOTIFICATION_NUM", 0)
    }

    /**
     * 设置本地通知的次数
     */
    fun setTrackLocalNotificationNum(number: Int) {
        // runDailyInit resets this count daily, so getTrackLocalNotificationNum counts only since
        // the last daily reset.
        AdLogger.getSpTable("sp_table_config", "name", "sp_table_config").putInt("KEY_TRACK_LOCAL_NOTIFICATION_NUM", number)
    }

    /**
     * The constructor's name is not stored and not used. Two SpTable instances built with
     * different names therefore read and write the same PrefsAccess entries. A key collision in
     * one table affects every other table.
     */
    class SpTable constructor(name: String) {
        /**
         * Keys, including null, are passed to PrefsAccess unchanged.
         */
        fun putBoolean(key: String?, value: Boolean) {
            PrefsAccess.putBoolean(key, value)
        }
        fun putLong(key: String?, value: Long) {
            PrefsAccess.putLong(key, value)
        }
        fun putInt(key: String?, value: Int) {
            PrefsAccess.putInt(key, value)
        }

        /**
         * defValue is handed to PrefsAccess together with the key, and PrefsAccess's result is
         * returned as is.
         */
        fun getLong(key: String?, defValue: Long): Long {
            return PrefsAccess.getLong(key, defValue)
        }
        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return PrefsAccess.getBoolean(key, defValue)
        }
        fun getInt(key: String?, defValue: Int): Int {
            return PrefsAccess.getInt(key, defValue)
        }
    }


}
