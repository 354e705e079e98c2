package device;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import it.pelbelio.casualgame.jumperled.MainActivity;
import it.pelbelio.casualgame.jumperled.MainGame;
import it.pelbelio.casualgame.jumperled.World;

/**
 * Stand-in phone, the launcher: starts MainActivity under Robolectric with an accelerometer,
 * gives it a 320x480 surface and draws its frames at 60 per second, as the phone's GLSurfaceView
 * would. Run alone, it plays for -Dseconds held at the tilt -Dtilt (accelerometer x) and prints
 * the game's state once a second.
 */
@RunWith(DeviceRunner.class)
public class Phone {
	static final String GL_VERSION = "OpenGL ES 2.0";
	static final long FRAME_NANOS = 1000000000L / 60;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final MainGame game;
	private final AndroidGraphics graphics;
	private final ShadowSensorManager sensors;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? GL_VERSION : null);
	private long nextFrame;

	public Phone() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(accelerometer);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 320, 480);
		game = (MainGame) activity.getApplicationListener();
		nextFrame = System.nanoTime();
	}

	public void tilt(float accelX) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { accelX, 0, SensorManager.GRAVITY_EARTH })
				.setTimestamp(System.nanoTime()).build());
	}

	/** Waits for the next frame's time, then draws it. */
	public void frame() throws InterruptedException {
		nextFrame += FRAME_NANOS;
		long wait = nextFrame - System.nanoTime();
		if (wait > 0) Thread.sleep(wait / 1000000, (int) (wait % 1000000));
		graphics.onDrawFrame(gl);
	}

	/** Finishes the activity; libGDX pauses and disposes the game on the frames drawn meanwhile. */
	public void finish() throws InterruptedException {
		Thread surface = new Thread(() -> {
			while (!activity.isDestroyed()) graphics.onDrawFrame(gl);
		});
		surface.start();
		activity.finish();
		controller.pause().stop().destroy();
		surface.join();
	}

	@Test
	public void play() throws InterruptedException {
		int seconds = Integer.getInteger("seconds", 10);
		float tilt = Float.parseFloat(System.getProperty("tilt", "0"));
		for (int second = 1; second <= seconds; second++) {
			for (int i = 0; i < 60; i++) {
				tilt(tilt);
				frame();
			}
			System.out.printf("second %d: level %d, score %d, bob at height %.2f%n", second, World.level,
					game.world.score, game.world.bob.position.y);
		}
	}
}
