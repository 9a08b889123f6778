/*
 * Shows system permission entries in a RecyclerView, one row per SystemPermissionInfo, with a
 * title, a status text and an optional subtitle. setData replaces the whole list and redraws every
 * row. Tapping the description text or the left arrow opens the entry's description URL in a web
 * page. Tapping the status or the right arrow opens the permission settings and then tells the
 * optional PermissionCallBack.
 */
package com.dorrotor.app.person.other.adapter;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.other.bean.SystemPermissionInfo;
import com.dorrotor.app.person.other.viewholder.PermissionItemHolder;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionItemHolder> {
    /**
     * Null until setData is first called.
     */
    private List<SystemPermissionInfo> permissionInfoList;
    /**
     * May be null; the settings tap checks it before calling.
     */
    private final PermissionCallBack permissionCallBack;

    public PermissionAdapter(PermissionCallBack permissionCallBack) {
        this.permissionCallBack = permissionCallBack;
    }

    /**
     * The list is kept by reference, so later changes to it are not drawn until another notify
     * call.
     */
    public void setData(List<SystemPermissionInfo> permissionInfoList) {
        this.permissionInfoList = permissionInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PermissionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PermissionItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.person_layout_system_permission_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionItemHolder holder, int position) {
        // If the lookup gives null, binding stops early and the recycled row keeps whatever it
        // showed before.
        SystemPermissionInfo systemPermissionInfo = CollectionUtils.getListItem(permissionInfoList, position);
        if (systemPermissionInfo == null) {
            return;
        }
        holder.title.setText(systemPermissionInfo.getPermissionTitle());
        holder.status.setText(systemPermissionInfo.getStatusText());

        // 申请读取手机状态权限时，补充说明其用途
        String permissionSubTitle = "";
        // The first READ_PHONE_STATE match sets the note and breaks, so duplicates make no
        // difference. For example, {CAMERA, READ_PHONE_STATE} gets the note and {CAMERA} leaves it
        // empty.
        for (String permission : systemPermissionInfo.getPermissionRequest()) {
            if (!permission.equals(Manifest.permission.READ_PHONE_STATE)) continue;
            permissionSubTitle = "读取手机设备标识，请您放心该权限无法监听、获取您的任何通话内容与信息";
            break;
        }

        // GONE collapses the row when there is no note. The text is set either way, so a recycled
        // row never keeps an old note.
        holder.subTitle.setVisibility(permissionSubTitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.subTitle.setText(permissionSubTitle);

        // Listeners are rebound on every bind, so a recycled row opens the URL of the entry it now
        // shows.
        RxHelper.clickViews(() -> ARouterEx.Base.skipToNormalWebPage(systemPermissionInfo.getPermissionDescUrl())
                .navigation(holder.itemView.getContext()), holder.desc, holder.leftArrow);
        RxHelper.clickViews(() -> {
            // Settings are opened before the callback runs, so the host is told after the jump has
            // started.
            AppUtils.gotoPermissionSetting(holder.itemView.getContext());
            if (permissionCallBack != null) {
                permissionCallBack.onJumpPermissionSetting();
            }
        }, holder.status, holder.rightArrow);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(permissionInfoList);
    }

    /**
     * Implemented by the host to learn that the user left for the settings screen.
     */
    public interface PermissionCallBack {
        void onJumpPermissionSetting();
    }
}
