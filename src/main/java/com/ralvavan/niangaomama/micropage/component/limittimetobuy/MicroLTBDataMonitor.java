/*
 * Drives the count down on the main thread through one self-reposting runnable. A subclass
 * supplies the redraw and the report. start must run first: it snapshots each session's start and
 * end flags and posts the first tick one second later. Each tick then redraws, compares fresh
 * flags against the snapshot, and reposts itself until cancel removes it.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks every second while started: each tick redraws the count down, and a session that began or
 * ended since the last tick is reported once.
 */
public abstract class MicroLTBDataMonitor {

    private static final long TICK = 1000;

    private final MicroLTBBean bean;
    private final MicroLTBViewHolder holder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One "started/ended" string a session, in list order, as of the last tick.
     */
    private List<String> states;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTimeTik(holder);
            List<String> now = states();
            // For example, a snapshot of ["true/false","false/false"] becomes
            // ["true/false","true/false"] once the second session starts. The lists differ, so the
            // change is reported once and the new list becomes the snapshot.
            if (!now.equals(states)) {
                states = now;
                onSessionStatusChange(bean);
            }
            // The tick reposts itself, so it keeps running until cancel is called.
            handler.postDelayed(this, TICK);
        }
    };

    public MicroLTBDataMonitor(MicroLTBBean bean, MicroLTBViewHolder holder) {
        this.bean = bean;
        this.holder = holder;
    }

    public void start() {
        // Taking the snapshot before the first tick keeps sessions that were already running from
        // being reported as changes.
        states = states();
        handler.postDelayed(tick, TICK);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    private List<String> states() {
        List<String> states = new ArrayList<>();
        if (bean.getList() != null) {
            for (MicroLTBSessionBean session : bean.getList()) {
                states.add(session.isStart() + "/" + session.isEnd());
            }
        }
        return states;
    }

    public abstract void onSessionStatusChange(MicroLTBBean microLTBBean);

    protected abstract void onTimeTik(MicroLTBViewHolder holder);
}
