/*
 * Lists discovered renderers in a RecyclerView, one row per device showing its friendly name. The
 * row matching the selected device is marked selected on both icon and text, and clicking a row
 * passes that device to a listener. The caller chooses the row layout, which must contain the
 * iv_icon and tv_name views.
 */
package com.dorrotor.lib.upnp.facade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.upnp.core.Dlna;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import org.cybergarage.upnp.Device;

public class DeviceRecyclerAdapter extends RecyclerView.Adapter<DeviceRecyclerAdapter.DeviceViewHolder>{
    private final Context context;
    private List<Device> devices;
    private Device selectedDevice;
    public OnDeviceSelectedListener onDeviceSelectedListener;
    private final int layoutId;

    public DeviceRecyclerAdapter(int layoutId, Context context, List<Device> devices, Device selectedDevice) {
        this.context = context;
        this.devices = devices;
        this.selectedDevice = selectedDevice;
        this.layoutId=layoutId;
    }

    /**
     * Replaces the list and the selection without notifying the view; the caller must call
     * notifyDataSetChanged afterwards, as DeviceSelectDialog.initData does.
     */
    public void updateDevices(List<Device>devices,Device selectedDevice){
        this.devices=devices;
        this.selectedDevice=selectedDevice;
    }

    public void setOnDeviceSelectedListener(OnDeviceSelectedListener onDeviceSelectedListener) {
        this.onDeviceSelectedListener = onDeviceSelectedListener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(context).inflate(layoutId,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        try {
            final Device device = devices.get(position);
            // A null entry returns early, leaving the holder's text, selection and click listener
            // as they were.
            if(device==null)return;
            holder.tvName.setText(device.getFriendlyName());
            // Whether a row counts as selected is decided by the Dlna singleton's isSameDevice,
            // compared against the stored selected device.
            final boolean isSelected = Dlna.getInstance().isSameDevice(device, selectedDevice);
            holder.ivIcon.setSelected(isSelected);
            holder.tvName.setSelected(isSelected);
            holder.itemView.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    // The listener field is read at click time, so setting it after binding still
                    // takes effect.
                    if(onDeviceSelectedListener!=null){
                        onDeviceSelectedListener.onDeviceSelected(device);
                    }
                }
            });
        }catch (Exception e){
            // Any exception while binding is only printed, so one bad entry does not stop the rest
            // of the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(devices);
    }

    protected static class DeviceViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivIcon;
        public TextView tvName;
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon=itemView.findViewById(R.id.iv_icon);
            tvName=itemView.findViewById(R.id.tv_name);
        }
    }

}
