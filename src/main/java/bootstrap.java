import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;

public class bootstrap
{

	public static void main(String[] args) {

		Hashtable<String, String> envs = new Hashtable<String, String>();

		// Only the first line of environment.properties is read as a key=value pair
		try {
			// ORACLE_HOME is read as a JVM system property set with -D, not as an environment
			// variable; if it is unset, the path starts with "null".
			FileReader fr = new FileReader(System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator + "bin" + File.separator + "environment.properties");
			BufferedReader reader = new BufferedReader(fr);
			String line;
			if ((line = reader.readLine()) != null) {
				int equals = line.indexOf("=");
				if (!line.startsWith("#") && equals != -1) {
					String key = line.substring(0, equals).trim();
					String value = line.substring(equals + 1).trim();
					envs.put(key, value);
				}
			}
			reader.close();
		}
		catch (Exception e) {
			System.out.println(e.toString());
		}

		Process process = null;
		try {
			// If the first line did not define "command", get returns null, split throws, and the
			// catch below prints it.
			// Output that nothing reads is discarded, so no full pipe blocks the command.
			process = new ProcessBuilder(envs.get("command").split("\\s+")).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			// Blocks until the launched process exits.
			process.waitFor();
			process.destroy();
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}


	}
}
