/*
 * Carries the raw times of one rhythm run, the keys to shoot and the ready beats, for TempoView to
 * convert into TempoKeyVO lists.
 */
package mall.dorrotor.com.gendu.tempo;

import java.util.List;

public class TempoVO {
    public List<Long> tempoTime; //节奏时间

    public List<Long> readyTime; //准备时间

    public List<Long> getTempoTime() {
        return tempoTime;
    }

    public void setTempoTime(List<Long> tempoTime) {
        this.tempoTime = tempoTime;
    }

    public List<Long> getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(List<Long> readyTime) {
        this.readyTime = readyTime;
    }
}
