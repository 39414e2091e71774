// Stands in for the GimKit SDK's ready countdown (obfuscated name): after the duration the
// session leaves READY for RIDING.
package a.c.d.a.a;

import android.os.CountDownTimer;

import com.dravoro.workout.erg.models.GimKitWorkoutSessionERG;
import com.dravoro.workout.models.SessionState;

public class c extends CountDownTimer {
    private final GimKitWorkoutSessionERG.StateHandling state;

    public c(GimKitWorkoutSessionERG.StateHandling state, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.state = state;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (state.getState() == SessionState.READY) state.setState(SessionState.RIDING);
    }
}
