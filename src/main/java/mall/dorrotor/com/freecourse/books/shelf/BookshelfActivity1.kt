/*
 * Hosts a MicroBookShelfFragment in the container_bookshelf slot. It first injects IGlobalService
 * through ARouter and sets up a transparent status bar with dark icons.
 */
package mall.dorrotor.com.freecourse.books.shelf

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.ralvavan.nicobox.R

import mall.dorrotor.com.freecourse.books.shelf.fragment.MicroBookShelfFragment

class BookshelfActivity1 : BaseActivity() {
    lateinit var mPermissionPageUtils: PermissionPageUtils
    lateinit var immersionBar: ImmersionBar

    /**
     * Filled by ARouter.inject in onCreate. Because it is lateinit, reading it before that throws.
     */
    @Autowired
    lateinit var globalService: IGlobalService
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.content_activity_bookshelf)
        super.onCreate(savedInstanceState)
        // Must run before newInstance below, which reads globalService.
        ARouter.getInstance().inject(this)
        mPermissionPageUtils = PermissionPageUtils(this)
        immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true)
            .statusBarColor(R.color.base_transparent).keyboardEnable(true).init()
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment? = MicroBookShelfFragment.newInstance(globalService)
        transaction.replace(R.id.container_bookshelf, fragment as Fragment)
        // Unlike commit, this does not throw if the activity state was already saved, but the
        // replacement may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
