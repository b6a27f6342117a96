/*
 * Builds the upgrade prompt from a CheckUpdateBean and relays taps on its close and upgrade
 * controls to an OnPopClickListener. create must run before setProgress or any tap, because it
 * binds the lateinit views those use.
 */
package com.zalratix.aifood

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class UpgradeView(private val mContext: Context) : View.OnClickListener {

    // 显示文字
    lateinit var contentView: TextView
    lateinit var tvVersion: TextView
    lateinit var tvCancle: ImageView
    lateinit var tvUpgrade: TextView

    var listener: OnPopClickListener? = null
    /**
     * Only setProgress sets this to true, and nothing here resets it, so upgrade taps stay ignored
     * once a progress update arrives.
     */
    var isLoadingApk = false

    // 传入服务器返回的最新版本信息
    fun create(checkUpdateBean: CheckUpdateBean): View {
        val root = View.inflate(mContext, R.layout.dialog_upgrade_view, null)

        tvCancle = root.findViewById(R.id.tv_cancle)
        tvVersion = root.findViewById(R.id.tv_version)
        tvUpgrade = root.findViewById(R.id.tv_upgrade)
        contentView = root.findViewById(R.id.contentView)

        // 开启文字滚动
        contentView.movementMethod = ScrollingMovementMethod.getInstance()

        contentView.text = checkUpdateBean.content
        tvVersion.text = "发现新版本${checkUpdateBean.version}"

        // status 为 2 时不显示关闭按钮
        if (checkUpdateBean.status == 2 ){
            tvCancle.visibility = View.GONE
        }else{
            // Any status other than 2 shows the close button.
            tvCancle.visibility = View.VISIBLE
        }

        // Both controls share onClick, which tells them apart by view id.
        tvCancle.setOnClickListener(this)
        tvUpgrade.setOnClickListener(this)

        return root
    }

    fun setProgress(progress: String?) {
        isLoadingApk = true
        // The progress text replaces the upgrade button's label.
        tvUpgrade.text = progress
    }

    fun setPopClickListener(listener: OnPopClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Close taps still reach onClose while a download is in progress; only upgrade is
            // gated.
            R.id.tv_cancle -> if (listener != null) {
                listener?.onClose()
            }
            // 下载安装包期间忽略升级按钮点击
            R.id.tv_upgrade -> if (listener != null && !isLoadingApk) {
                listener?.onConfirm()
            }
        }
    }

    interface OnPopClickListener {
        fun onConfirm()
        fun onClose()
    }
}
