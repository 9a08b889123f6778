package host;

import android.view.MotionEvent;
import android.os.SystemClock;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.media.AudioFormat;
import android.os.Looper;
import android.util.Size;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of the host: Robolectric stands in for the phone. It starts the activities and
 * services the app asks for (Robolectric only records a startActivity or startService), hands a
 * finished activity's result to the activity that started it for one, answers a permission request
 * as a user who allows it, lets the main looper and the app's background work run, and reads what
 * the screen shows. Its media player plays any source it is given, of {@link #MEDIA_LENGTH} ms, but
 * a missing file (Robolectric's knows only the sources a test registers), and it has a back camera.
 */
public final class Device {
    /** The length of a source the media player is given, as the phone would read it from the media. */
    public static final int MEDIA_LENGTH = 180_000;
    /** The least width and height, in px, of what a user can read or tap. */
    private static final int MIN_SIZE = 4;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activity that started each activity of the stack for a result, by the started one. */
    private final Map<Activity, Activity> callers = new IdentityHashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Object> handled = Collections.newSetFromMap(new IdentityHashMap<>());
    private int startId;
    /** The activity whose window has focus. */
    private Activity focused;

    public Device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> playable(source) ? new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH, 0) : null);
        // the phone runs one application a process; ARouter keeps the first it was given for a
        // navigation without a context, so it is pointed at this run's
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        backCamera(RuntimeEnvironment.getApplication());
        // the microphone hears silence in real time: a read of N bytes lasts as long as N bytes of its sound
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int paced(int bytes, int read) {
                int format = record.getAudioFormat();
                long perSecond = (long) record.getSampleRate() * record.getChannelCount()
                        * (format == AudioFormat.ENCODING_PCM_8BIT ? 1 : format == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2);
                long nanos = bytes * 1_000_000_000L / perSecond;
                try {
                    Thread.sleep(nanos / 1_000_000, (int) (nanos % 1_000_000));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return read;
            }

            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                return paced(size, ShadowAudioRecord.AudioRecordSource.super.readInByteArray(audioData, offset, size, blocking));
            }

            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean blocking) {
                return paced(size * 2, ShadowAudioRecord.AudioRecordSource.super.readInShortArray(audioData, offset, size, blocking));
            }

            @Override
            public int readInFloatArray(float[] audioData, int offset, int size, boolean blocking) {
                return paced(size * 4, ShadowAudioRecord.AudioRecordSource.super.readInFloatArray(audioData, offset, size, blocking));
            }

            @Override
            public int readInDirectBuffer(java.nio.ByteBuffer buffer, int size, boolean blocking) {
                int read = ShadowAudioRecord.AudioRecordSource.super.readInDirectBuffer(buffer, size, blocking);
                return paced(read, read);
            }
        });
    }

    /**
     * The phone's back camera, as Robolectric's camera shadows describe it to the app: 4:3 frames of
     * 1280x960 (JPEG, YUV and the preview's own format) and 320x240 for a preview on this small screen.
     */
    private static void backCamera(Application app) {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        try {
            if (cameras.getCameraIdList().length > 0) return; // a second device of the same run shares the phone's
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics describe = Shadow.extract(back);
        describe.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        describe.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        describe.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        describe.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        describe.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        describe.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1280, 960));
        Size full = new Size(1280, 960), small = new Size(320, 240);
        // the map takes the camera's own format numbers: 0x21 JPEG, 0x22 the preview's, 0x23 YUV
        describe.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, full).addOutputSize(0x22, full).addOutputSize(0x23, full)
                .addOutputSize(0x22, small).addOutputSize(0x23, small).build());
        shadowOf(cameras).addCamera("0", back);
    }

    /** Whether the phone's player could open the source: anything but a file of this device that is not there. */
    private static boolean playable(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        String path = name == null ? "" : name.startsWith("file://") ? name.substring(7) : name;
        return !path.startsWith("/") || new File(path).exists();
    }

    /** Starts an activity from an intent, as the launcher or a link would, then follows what it opens. */
    public Activity start(Intent intent) {
        open(intent, null);
        return settle();
    }

    /**
     * Runs the main looper and background work for a while, opening each activity and running each
     * service the app starts, handing back results and answering permission requests.
     */
    public Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long limit = System.currentTimeMillis() + 20_000;
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity caller = caller(next);
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    allow(app, caller, next);
                } else {
                    open(next, caller);
                }
                round = 0;
                continue;
            }
            if (runServices(app) | handResults()) {
                round = 0;
                continue;
            }
            if (backgroundBusy() && System.currentTimeMillis() < limit) {
                round = 0;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        focus();
        draw();
        return current();
    }

    /** Gives window focus to the activity on top, as the phone does: the one it covers or that left loses it. */
    private void focus() {
        Activity top = current();
        if (top == focused) return;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == focused && !focused.isDestroyed()) controller.windowFocusChanged(false);
            if (controller.get() == top) controller.windowFocusChanged(true);
        }
        focused = top;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a second pass on screen, one frame each 16 ms with the windows drawn, as on a phone: what slides
     * while it is drawn (a pager turning to a tapped tab) gets there. Then settles.
     */
    public Activity frames() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            draw();
        }
        return settle();
    }

    /**
     * Lets that many ms of real time pass on the phone: its clock keeps up with the wall clock, drawing a
     * frame each 16 ms or so, so players, recorders and animations run together in real time. Robolectric's
     * choreographer otherwise moves the clock on a frame for each frame an animation asks for, which runs
     * an animated page ahead of real time; it is held for the while. Then settles.
     */
    public Activity live(long ms) {
        ShadowChoreographer.setPaused(true);
        long start = System.nanoTime();
        for (long ran = 0; ran < ms; ) {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            long now = (System.nanoTime() - start) / 1_000_000;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - ran));
            ran = now;
            draw();
        }
        ShadowChoreographer.setPaused(false);
        // the frame asked for while held is due a frame on: it runs, so a page opened next gets drawn
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        return settle();
    }

    /**
     * Draws the windows on screen once, as the phone does each frame: a view that moves while it is
     * drawn (a pager turning to a page) gets there.
     */
    private void draw() {
        Activity a = current();
        Dialog d = dialog();
        for (View window : new View[]{a == null ? null : a.getWindow().getDecorView(), d == null ? null : d.getWindow().getDecorView()}) {
            if (window == null || window.getWidth() == 0 || window.getHeight() == 0) continue;
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the app's background work (RxJava, OkHttp) is under way now, as on a slow machine: a thread of
     * it running or waiting for a lock (such as a class being loaded), or an OkHttp call in progress (its
     * thread is named after the call's URL while the call lasts).
     */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            if (name.startsWith("OkHttp http")
                    || (name.startsWith("Rx") || name.startsWith("OkHttp"))
                    && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The top activity that is not finishing, or null. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The dialog on screen, or null. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the view with that id name, in the dialog on screen or else in the current activity. */
    public Activity click(String idName) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + idName + " on screen");
        tap(view);
        return settle();
    }

    /**
     * Taps a view as a finger does: one that is not shown, has next to no size or lies off the screen
     * can't be reached, and the tap fails naming it, its size and place.
     */
    public static void tap(View view) {
        Rect seen = new Rect();
        boolean onScreen = view.isShown() && view.getGlobalVisibleRect(seen);
        if (!onScreen || seen.width() < MIN_SIZE || seen.height() < MIN_SIZE) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            throw new AssertionError("can't tap " + name(view) + ": " + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1] + (view.isShown() ? ", on screen " + (onScreen ? seen.toShortString() : "none") : ", not shown"));
        }
        view.performClick();
    }

    /**
     * Lays a finger on the middle of the view's shown part and lifts it: as on a phone, the touch goes
     * to what lies on top there, which need not be the view.
     */
    public Activity touch(View view) {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        return settle();
    }

    /**
     * Whether the view shows whole on its window as drawn: taking it away changes (nearly) every pixel it
     * draws itself, so no other view lies over it and it is not drawn in the colour under it.
     */
    public static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() < MIN_SIZE || view.getHeight() < MIN_SIZE) return false;
        Bitmap alone = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(alone));
        View window = view.getRootView();
        Bitmap with = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(with));
        view.setVisibility(View.INVISIBLE);
        Bitmap without = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(without));
        view.setVisibility(View.VISIBLE);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int own = 0, changed = 0;
        for (int y = 0; y < alone.getHeight(); y++) {
            for (int x = 0; x < alone.getWidth(); x++) {
                if (Color.alpha(alone.getPixel(x, y)) < 128) continue;
                own++;
                int wx = at[0] + x, wy = at[1] + y;
                if (wx < with.getWidth() && wy < with.getHeight() && wx >= 0 && wy >= 0
                        && with.getPixel(wx, wy) != without.getPixel(wx, wy)) changed++;
            }
        }
        return own > 0 && changed >= own * 9 / 10;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    /**
     * The activity on top when the app started this intent for a result (Robolectric lists each start
     * with its request code, in the order of the starts), or null for a plain start.
     */
    private Activity caller(Intent intent) {
        Activity top = current();
        if (top == null) return null;
        for (ShadowActivity.IntentForResult started; (started = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
            if (started.intent == intent) return started.requestCode >= 0 ? top : null;
        }
        return null;
    }

    /** Hands the result of each finished activity to the activity that started it for one. */
    private boolean handResults() {
        boolean any = false;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Activity done = controller.get();
            Activity caller = callers.get(done);
            if (caller != null && done.isFinishing()) {
                callers.remove(done);
                shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                any = true;
            }
        }
        return any;
    }

    /** Answers a permission request (the system's permission screen) as a user who allows all. */
    private static void allow(Application app, Activity caller, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(app).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        if (caller != null) {
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
    }

    /**
     * Runs the services the app started (created once, then a start command for each start) and
     * destroys the ones it stopped or that stopped themselves, as the phone's system does.
     */
    @SuppressWarnings("unchecked")
    private boolean runServices(Application app) {
        boolean any = false;
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (!handled.add(intent) || intent.getComponent() == null) continue;
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> running = services.get(name);
            try {
                if (running == null) {
                    running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, running);
                }
                running.withIntent(intent).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("service not built: " + name, e);
            }
            any = true;
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            any |= stop(stopped.getComponent() == null ? null : stopped.getComponent().getClassName());
        }
        for (Map.Entry<String, ServiceController<? extends Service>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) any |= stop(entry.getKey());
        }
        return any;
    }

    private boolean stop(String name) {
        ServiceController<? extends Service> running = services.remove(name);
        if (running != null) running.destroy();
        return running != null;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no activity for " + intent);
            component = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (caller != null) callers.put(controller.get(), caller);
            stack.add(controller.setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not built: " + component.getClassName(), e);
        }
    }

    /** What the screen shows: the current activity, its fragments, and the visible texts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        out.append("activity: ").append(a == null ? "none" : a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                out.append("fragment: ").append(f.getClass().getName()).append(f.isVisible() ? "" : " (hidden)").append('\n');
            }
        }
        if (a != null) texts(a.getWindow().getDecorView(), out);
        Dialog d = dialog();
        if (d != null) {
            out.append("dialog: ").append(d.getClass().getName()).append('\n');
            texts(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** A finger on the shown part of the view draws it up from low in that part to near its top, then lets go. */
    public Activity dragUp(View area) {
        Rect seen = new Rect();
        area.getGlobalVisibleRect(seen);
        View window = area.getRootView();
        float x = seen.centerX(), from = seen.bottom - seen.height() / 4f, to = seen.top + 4;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
        return frames();
    }

    /** What the screen shows as the user scrolls the list from its top to its end, one screen after another. */
    public String screenScrolling(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            out.append(screen());
        }
        return out.toString();
    }

    /** The first view of a tree that shows exactly that text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The texts of a view tree that a user can read, one a line: shown, a few px at least, partly on the
     * screen, and crossed by no other readable text of its window (two texts drawn over each other are
     * both unreadable).
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        List<TextView> all = new ArrayList<>();
        List<Rect> drawn = new ArrayList<>();
        shown(view.getRootView(), all, drawn);
        for (int i = 0; i < all.size(); i++) {
            boolean crossed = false;
            for (int j = 0; j < all.size() && !crossed; j++) crossed = j != i && Rect.intersects(drawn.get(i), drawn.get(j));
            if (!crossed && within(all.get(i), view)) out.append("  ").append(all.get(i).getText().toString().replace('\n', ' ')).append('\n');
        }
    }

    /** The texts of the tree that are shown with a size on the screen, and the rectangle each is drawn in. */
    private static void shown(View view, List<TextView> all, List<Rect> drawn) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            Rect rect = drawn((TextView) view);
            if (rect != null) {
                all.add((TextView) view);
                drawn.add(rect);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shown(group.getChildAt(i), all, drawn);
        }
    }

    /** Where the text's lines are drawn in its window, cut to what shows of the view (its visible rectangle), or null if next to nothing shows. */
    private static Rect drawn(TextView text) {
        Rect seen = new Rect();
        Layout layout = text.getLayout();
        if (!text.isShown() || layout == null || !text.getGlobalVisibleRect(seen)) return null;
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int box = text.getHeight() - text.getExtendedPaddingTop() - text.getExtendedPaddingBottom();
        int gravity = text.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int offset = layout.getHeight() >= box ? 0 : gravity == Gravity.BOTTOM ? box - layout.getHeight()
                : gravity == Gravity.CENTER_VERTICAL ? (box - layout.getHeight()) / 2 : 0;
        float left = Float.MAX_VALUE, right = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            left = Math.min(left, layout.getLineLeft(i));
            right = Math.max(right, layout.getLineRight(i));
        }
        int x = at[0] + text.getCompoundPaddingLeft() - text.getScrollX();
        int y = at[1] + text.getExtendedPaddingTop() + offset - text.getScrollY();
        Rect rect = new Rect(x + (int) left, y, x + (int) Math.ceil(right), y + layout.getHeight());
        return rect.intersect(seen) && rect.width() >= MIN_SIZE && rect.height() >= MIN_SIZE ? rect : null;
    }

    private static boolean within(View view, View tree) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == tree) return true;
        }
        return false;
    }

    /** Draws the current activity, and the dialog on it centred over a dimmed screen, into a PNG file. */
    public void png(File file) throws IOException {
        Activity a = current();
        Dialog d = dialog();
        if (a == null && d == null) return;
        View screen = a != null ? a.getWindow().getDecorView() : d.getWindow().getDecorView();
        int w = Math.max(screen.getWidth(), 1), h = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (d != null && a != null) {
            View top = d.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
