package device;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Stand-in for the phone's EGL driver, part 1: a Robolectric runner that lets the GPU shadows
 * apply. Android's EGLImpl is instrumented (its natives then do nothing), and the javax EGL and
 * GL interfaces that Robolectric never loads in its sandbox are loaded there, so EGLContext
 * reaches that instrumented EGLImpl.
 */
public class DeviceRunner extends RobolectricTestRunner {
	public DeviceRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		b.addInstrumentedPackage("com.google.android.gles_jni");
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
				b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
				b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
			}
		};
	}
}
