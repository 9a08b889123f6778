package com.ralvavan.niangaomama.micropage.component.weekbook.style_b;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

public class MicroWeekBookExecutor extends IMicroAsyncDataExecutor<MicroWeekBookAdapter> {

    public MicroWeekBookExecutor(MicroWeekBookAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        if (adapter == null){
            return;
        }
        FreeCourseModel.getWeekBookHomeLore().subscribe(new HttpRxObserver<WeekBookRes>(adapter.getContext(), this + "exec") {
            @Override
            public void success(WeekBookRes weekBookRes) {
                // The adapter is checked again because this callback runs only once the request
                // has completed.
                if (adapter == null){
                    return;
                }
                adapter.setHomeLoreRes(weekBookRes);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }
}
