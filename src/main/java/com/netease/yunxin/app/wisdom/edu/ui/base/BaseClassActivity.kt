package com.netease.yunxin.app.wisdom.edu.ui.base

import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.netease.yunxin.app.wisdom.base.network.NEResult
import com.netease.yunxin.app.wisdom.edu.logic.NEEduManager
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoom
import com.netease.yunxin.app.wisdom.edu.ui.clazz.dialog.ConfirmDialog
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.ClazzInfoLayout
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.TitleView
import com.zendenor.edu.R

/**
 * Keeps the joined classroom across configuration changes.
 */
class ClazzViewModel : ViewModel() {
    var eduManager: NEEduManager? = null
}

/**
 * A classroom: title and class info, local microphone, camera and screen share, and for the
 * teacher the class start/finish, mute-all and the actions on each member.
 */
abstract class BaseClassActivity : AppCompatActivity() {
    val tag: String = javaClass.simpleName
    lateinit var eduManager: NEEduManager
    lateinit var eduRoom: NEEduRoom
    lateinit var clazzInfoLayout: ClazzInfoLayout
    private lateinit var localMember: NEEduMember
    private lateinit var stateView: TextView
    private lateinit var shareView: TextView
    private lateinit var membersView: LinearLayout
    private val clazzViewModel by ViewModelLazy(
        ClazzViewModel::class,
        BaseClassActivityViewModelStoreLambda(this),
        BaseClassActivityViewModelFactoryLambda(this)
    )
    private val screenShareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK && data != null) {
                eduManager.rtcService.startScreenShare(data, ScreenShareCallback(this))
                    .observe(this, ActivityResultObserver)
                shareView.text = "停止共享"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eduManager = clazzViewModel.eduManager ?: NEEduManager(
            NEEduRoom(intent.getStringExtra(EXTRA_ROOM_NAME), intent.getStringExtra(EXTRA_ROOM_UUID)),
            NEEduMember(intent.getStringExtra(EXTRA_USER_NAME), intent.getStringExtra(EXTRA_ROLE))
        ).also { clazzViewModel.eduManager = it }
        eduRoom = eduManager.roomService.onCurrentRoomInfo().value!!
        localMember = eduManager.entryMember.member
        initClazzViews()
    }

    private fun initClazzViews() {
        val title = TitleView(this)
        clazzInfoLayout = ClazzInfoLayout(this)
        clazzInfoLayout.setOnClickListener(ClazzViewsNoopClickListener)
        stateView = TextView(this).apply { id = R.id.clazz_state }
        membersView = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; id = R.id.clazz_members }
        val bar = LinearLayout(this)
        bar.addView(button("麦克风", R.id.clazz_audio, SwitchLocalAudioClickListener(this)))
        bar.addView(button("摄像头", R.id.clazz_video, SwitchLocalVideoClickListener(this)))
        shareView = button("共享屏幕", R.id.clazz_share) { switchShareScreen() }
        bar.addView(shareView)
        val hostBar = LinearLayout(this)
        if (localMember.isHost) {
            hostBar.addView(button("开始上课", R.id.clazz_start) {
                ConfirmDialog.show(this, "确定开始上课？", StartClazzCallback(this))
            })
            hostBar.addView(button("结束上课", R.id.clazz_finish) {
                ConfirmDialog.show(this, "确定结束上课？", FinishClazzCallback(this))
            })
            hostBar.addView(button("全体静音", R.id.clazz_mute_all) {
                eduManager.memberService.muteAllAudio().observe(this, MuteAllAudioObserver)
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(stateView)
            addView(bar)
            addView(hostBar)
            addView(membersView)
            addView(clazzInfoLayout)
        })
        eduManager.roomService.onCurrentRoomInfo().observe(this, ClazzRoomObserver(this, title))
        eduManager.roomService.onCurrentRoomInfo().observe(this, ObserverAdapter {
            stateView.text = STATES[it.state]
        })
        eduManager.memberService.onMemberChange().observe(this, ObserverAdapter { showMembers(it) })
    }

    private fun button(text: String, id: Int, listener: View.OnClickListener) =
        TextView(this).apply {
            this.text = text
            this.id = id
            setPadding(24, 24, 24, 24)
            setOnClickListener(listener)
        }

    private fun showMembers(members: List<NEEduMember>) {
        membersView.removeAllViews()
        members.forEach { member ->
            membersView.addView(TextView(this).apply {
                id = R.id.clazz_member
                text = "${member.userName}（${if (member.isHost) "老师" else "学生"}）" +
                        " 麦克风:${onOff(member.isAudio)} 摄像头:${onOff(member.isVideo)}" +
                        " 白板:${onOff(member.isWhiteboard)} 共享:${onOff(member.isScreenShare)}"
                setOnClickListener { showMemberActions(member) }
            })
        }
    }

    private fun onOff(on: Boolean) = if (on) "开" else "关"

    private fun showMemberActions(member: NEEduMember) {
        val service = eduManager.memberService
        if (member === localMember) {
            AlertDialog.Builder(this).setItems(arrayOf("关闭麦克风", "关闭摄像头")) { _, which ->
                if (which == 0) {
                    service.switchAudio(member, false).observe(this, LocalAudioOffObserver)
                } else {
                    service.switchVideo(member, false).observe(this, LocalVideoOffObserver)
                }
            }.show()
            return
        }
        if (!localMember.isHost) {
            return
        }
        val self = eduManager.entryMember
        val actions = arrayOf("麦克风", "摄像头", "白板权限", "屏幕共享权限", "邀请上台", "请下台")
        AlertDialog.Builder(this).setItems(actions) { _, which ->
            when (which) {
                0 -> service.switchAudio(member, !member.isAudio)
                    .observe(this, RemoteUserAudioObserver(self, this, member))
                1 -> service.switchVideo(member, !member.isVideo)
                    .observe(this, RemoteUserVideoObserver(self, this, member))
                2 -> service.grantWhiteboard(member, !member.isWhiteboard)
                    .observe(this, GrantWhiteboardObserver(self, this, member))
                3 -> service.grantScreenShare(member, !member.isScreenShare)
                    .observe(this, GrantScreenShareObserver(self, this, member))
                4 -> both(service.switchAudio(member, true), service.switchVideo(member, true))
                    .observe(this, MemberPropertiesPairObserver)
                else -> {
                    service.switchAudio(member, false).observe(this, MemberAudioOffObserver)
                    service.switchVideo(member, false).observe(this, MemberVideoOffObserver)
                }
            }
        }.show().apply {
            setOwnerActivity(this@BaseClassActivity)
            listView.id = R.id.clazz_member_actions
        }
    }

    private fun both(
        first: LiveData<NEResult<Void>>,
        second: LiveData<NEResult<Void>>
    ): LiveData<Pair<NEResult<Void>?, NEResult<Void>?>> {
        val pair = MediatorLiveData<Pair<NEResult<Void>?, NEResult<Void>?>>()
        pair.addSource(first) { pair.value = Pair(it, second.value) }
        pair.addSource(second) { pair.value = Pair(first.value, it) }
        return pair
    }

    private fun switchShareScreen() {
        if (eduManager.rtcService.isScreenSharing) {
            stopLocalShareScreen()
        } else if (!localMember.isHost && !localMember.isScreenShare) {
            Toast.makeText(this, "暂无屏幕共享权限", Toast.LENGTH_SHORT).show()
        } else {
            val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            screenShareLauncher.launch(manager.createScreenCaptureIntent())
        }
    }

    fun switchLocalAudio(): LiveData<NEResult<Void>> =
        eduManager.memberService.switchAudio(localMember, !localMember.isAudio)

    fun switchLocalVideo(): LiveData<NEResult<Void>> =
        eduManager.memberService.switchVideo(localMember, !localMember.isVideo)

    fun toastOperateSuccess() {
        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
    }

    fun stopLocalShareScreen() {
        eduManager.rtcService.stopScreenShare()
        shareView.text = "共享屏幕"
    }

    companion object {
        const val EXTRA_ROOM_UUID = "room_uuid"
        const val EXTRA_ROOM_NAME = "room_name"
        const val EXTRA_USER_NAME = "user_name"
        const val EXTRA_ROLE = "role"
        private val STATES = arrayOf("未上课", "上课中", "已下课")
    }
}
