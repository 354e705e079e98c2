/*
 * Android launcher activity that hands MainGame to libGDX with the accelerometer on, because each
 * frame of MainGame steers Bob by the accelerometer's x reading.
 */
package it.pelbelio.casualgame.jumperled;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class MainActivity extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = true;
		initialize(new MainGame(), cfg);
	}
}
