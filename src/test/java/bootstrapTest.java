import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class bootstrapTest
{

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	// Writes environment.properties under a new ORACLE_HOME, runs main, and tells whether the
	// script that RUN stands for had ended: after its output, it makes its file only after a second.
	private boolean ran(String properties, String output) throws Exception {
		File ran = new File(home.getRoot(), "ran");
		File script = home.newFile("run.sh");
		Files.writeString(script.toPath(), output + "sleep 1; touch " + ran.getPath());
		File bin = home.newFolder("Omwb", "bin");
		Files.writeString(new File(bin, "environment.properties").toPath(), properties.replace("RUN", "sh " + script.getPath()));
		System.setProperty("ORACLE_HOME", home.getRoot().getPath());
		bootstrap.main(new String[0]);
		return ran.exists();
	}

	@Test
	public void runsTheFirstLinesCommandAndWaitsForIt() throws Exception {
		assertTrue(ran(" command = RUN \n", ""));
	}

	@Test
	public void runsNoCommandWhenTheFirstLineIsAComment() throws Exception {
		// Only the first line counts, so the later command line must not run.
		assertFalse(ran("#command=RUN\ncommand=RUN\n", ""));
	}

	@Test(timeout = 20000)
	public void waitsForACommandThatWritesMoreThanAPipeHolds() throws Exception {
		// 200000 bytes per stream exceed a pipe buffer, so unless main drains both stdout and
		// stderr, the script blocks before touching its file and the timeout fails the test.
		assertTrue(ran("command=RUN", "head -c 200000 /dev/zero; head -c 200000 /dev/zero >&2; "));
	}
}
