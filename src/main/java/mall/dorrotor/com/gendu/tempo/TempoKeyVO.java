/*
 * Holds the state of one rhythm key: its time in the game, whether it is a ready beat or a system
 * key, and flags that TempoView sets as the key is shot, hit and crosses the baseline.
 * sequenceIndex numbers keys from 1 in list order so that consecutive hits can be counted as a
 * combo. reset clears the per-run flags but keeps time, kind and index, so the same list can be
 * replayed.
 */
package mall.dorrotor.com.gendu.tempo;

public class TempoKeyVO {

    //游戏中的时间
    private long time;

    /**
     * Set only for keys built by convert2ReadyData. Those keys go through the ready check and are
     * never shot.
     */
    private boolean isReadyKey;

    /**
     * A system key is marked hit as soon as it enters the hit zone, without asking the listener.
     */
    private boolean isSystemKey;

    private boolean isHit;

    /**
     * Set when the key is picked for launch, so the same time window never launches it twice.
     */
    private boolean isShoot;

    private boolean isShootStar;

    //穿过基线
    private boolean acrossBaseline;

    /**
     * Position in the tempo list, starting at 1. Ready keys keep 0.
     */
    private int sequenceIndex;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isReadyKey() {
        return isReadyKey;
    }

    public void setReadyKey(boolean readyKey) {
        isReadyKey = readyKey;
    }

    public boolean isHit() {
        return isHit;
    }

    public void setHit(boolean hit) {
        isHit = hit;
    }

    public boolean isShoot() {
        return isShoot;
    }

    public void setShoot(boolean shoot) {
        isShoot = shoot;
    }

    public boolean isShootStar() {
        return isShootStar;
    }

    public void setShootStar(boolean shootStar) {
        isShootStar = shootStar;
    }

    public boolean isAcrossBaseline() {
        return acrossBaseline;
    }

    public void setAcrossBaseline(boolean acrossBaseline) {
        this.acrossBaseline = acrossBaseline;
    }

    public boolean isSystemKey() {
        return isSystemKey;
    }

    public void setSystemKey(boolean systemKey) {
        isSystemKey = systemKey;
    }

    public int getSequenceIndex() {
        return sequenceIndex;
    }

    public void setSequenceIndex(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }

    @Override
    public String toString() {
        return "TempoKeyVO{" +
                "time=" + time +
                ", isReadyKey=" + isReadyKey +
                ", isSystemKey=" + isSystemKey +
                ", isHit=" + isHit +
                ", isShoot=" + isShoot +
                ", isShootStar=" + isShootStar +
                ", acrossBaseline=" + acrossBaseline +
                '}';
    }

    /**
     * Leaves time, sequenceIndex and the ready and system kinds untouched.
     */
    public void reset() {
        isShoot = false;
        isShootStar = false;
        acrossBaseline = false;
        isHit = false;
    }
}
