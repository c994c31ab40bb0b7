/*
 * A single static, reassignable string from which request addresses are formed by appending an id
 * parameter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Where the frame lists come from: "_id=N" completes this prefix. A setting: the start command and
 * the tests point it at the frame content stand-in on this machine.
 */
public class ApiConfig {
	public static String baseUrl = "http://localhost:8080/api/getFrameImg.php?wallpaper_app";
}
