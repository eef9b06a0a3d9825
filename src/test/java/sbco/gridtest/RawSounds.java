package sbco.gridtest;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Host setup: Robolectric's MediaPlayer only plays sources it has been told of. This tells it of
 * each res/raw sound by opening and decoding the file, so a missing or broken sound still fails.
 */
final class RawSounds {

	static void install() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			Context context = RuntimeEnvironment.getApplication();
			for (Field field : R.raw.class.getFields()) {
				try {
					int id = field.getInt(null);
					if (source.equals(DataSource.toDataSource(
							"android.resource://" + context.getPackageName() + "/" + id))) {
						return decode(context, id);
					}
				} catch (Exception e) {
					throw new IllegalStateException("Sound " + field.getName() + " does not decode", e);
				}
			}
			return null;
		});
	}

	private static ShadowMediaPlayer.MediaInfo decode(Context context, int id) throws Exception {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(
				new BufferedInputStream(context.getResources().openRawResource(id)))) {
			int millis = (int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
			return new ShadowMediaPlayer.MediaInfo(millis, 0);
		}
	}
}
