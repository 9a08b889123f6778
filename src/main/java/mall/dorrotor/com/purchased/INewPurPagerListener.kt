package mall.dorrotor.com.purchased

/**
 * 已购页面的分页 (全部课程/最近学习/新用户) 通知外层: 下拉刷新, 以及滑动时底部 banner 和音频条的收起/展开
 */
interface INewPurPagerListener {
    fun onRefresh()

    fun bannerPullUp()

    fun bannerPullDown()

    fun audioListPullUp()

    fun audioListPullDown()
}
