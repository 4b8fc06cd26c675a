/*
 * Lets the user bind to an inviter by entering an invite code, or shows the inviter they are
 * already bound to. The choice is made once, in onClick, from the stored user's father_id: a bound
 * user gets the inviter fetched with getFatherUser, and an unbound user gets the code input.
 * Binding takes three steps in order: look up the code with getUserInfoByInviteCode, confirm the
 * result in a dialog, then call bindUserApi.
 */
package uxz.bou.app.ui.login

import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.pelsafen.utils.showToast
import kotlinx.coroutines.launch
import uxz.bou.app.MainActivity
import uxz.bou.app.api.bindUserApi
import uxz.bou.app.api.getFatherUser
import uxz.bou.app.api.getUserInfoByInviteCode
import uxz.bou.app.databinding.ActivityBindCodeBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showInviteUserInfoDialog

class BindCodeActivity : BaseActivity<ActivityBindCodeBinding>() {
    /**
     * Read from the intent in initView. A value of 1 sends the user on to MainActivity after a
     * successful bind; any other value, 0 by default, keeps this screen open and shows the
     * inviter.
     */
    private var type=0
    override fun getViewBinding() = ActivityBindCodeBinding.inflate(layoutInflater)
    override fun initView() {
        type= getIntentInt("type", 0)
    }
    /**
     * Sets both the click handlers and which of the two groups is visible, so the layout's
     * starting state only matters until this runs.
     */
    override fun onClick() {
        super.onClick()
        binding.run {
            // A positive father_id means the user is already bound, so no input handlers are
            // attached in that case.
            if(UserManager.get()?.father_id.checkInt()>0){
                lifecycleScope.launch{
                    // When data is null, neither group's visibility is changed here.
                    getFatherUser().data?.let {
                        groupInvite.invisible()
                        groupInvited.visible()
                        ivAvatar.load(it.avatar_format)
                        tvName.text=it.nickname
                        tvId.text=it.new_id
                    }
                }
            }else{
                groupInvite.visible()
                groupInvited.invisible()
                cancel.onClick {
                    finish()
                }
                sure.onClick {
                    val code = et.text()
                    // An empty code stops here, before any network call is made.
                    if (code.isEmpty()){
                        showToast(this@BindCodeActivity, "请输入邀请码")
                        return@onClick
                    }
                    lifecycleScope.launch {
                        // The code is looked up first so the dialog can show whose code it is;
                        // null data ends the flow silently.
                        getUserInfoByInviteCode(code).data?.let { data ->
                            showInviteUserInfoDialog(data){
                                // A false result from the dialog means the user declined, so
                                // bindUserApi is called only after a true.
                                if (!it)return@showInviteUserInfoDialog
                                lifecycleScope.launch{
                                    getProgress(this@BindCodeActivity)
                                    val response = bindUserApi(code)
                                    hindProgress()
                                    // Only code 1 counts as success. Any other code leaves the
                                    // input group on screen with no message.
                                    if (response.code == 1) {
                                        try {
                                            // father_id takes the inviter's id, and the steps below
                                            // still run. The user is saved with it, so the
                                            // settings row shows it bound after a restart too.
                                            UserManager.get()?.let { it.father_id = data.id; UserManager.save(it) }
                                        } catch (e: Exception) {
                                        }
                                        // For example, type 1 opens MainActivity and closes this
                                        // screen. Type 0 switches this screen to the inviter view,
                                        // filled from the lookup data rather than from
                                        // getFatherUser.
                                        if(type==1) {
                                            start(MainActivity::class.java)
                                            finish()
                                        }else{
                                            groupInvite.invisible()
                                            groupInvited.visible()
                                            ivAvatar.load(data.avatar_format)
                                            tvName.text=data.nickname
                                            tvId.text=data.id.toString()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
