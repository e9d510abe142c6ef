/*
 * Installs an APK file without user prompts by running the package manager's install command in a
 * root shell, and reports success as a boolean. Any exception, such as su being unavailable, makes
 * it return false.
 */
package com.brilanex.Tools;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class SilentInstall {

		public boolean install(String apkDownPath) {
			DataOutputStream os = null;
			BufferedReader br = null;
			boolean r = false;
			try {
				// Commands go to the shell's stdin, and exit follows the install so that waitFor
				// returns once the shell ends.
				Process proc = Runtime.getRuntime().exec("su"); // 获取root权限
				os = new DataOutputStream(proc.getOutputStream());
				// 路径加单引号，防止被 shell 解析
				String cmd = "pm install -r '" + String.valueOf(apkDownPath).replace("'", "'\\''") + "'\n";
				os.write(cmd.getBytes(Charset.forName("utf-8")));
				os.flush();
				os.writeBytes("exit\n");
				os.flush();
				int exitCode = proc.waitFor();
				// The error stream is read only after the process exits, and its lines are joined
				// without separators.
				br = new BufferedReader(
						new InputStreamReader(proc.getErrorStream()));
				String msg = "";
				String line;
				while ((line = br.readLine()) != null) {
					msg += line;
				}
				// Success means the shell exited with 0 and the error stream has no "Failure".
				if (exitCode == 0 && !msg.contains("Failure")) {
					r = true;
				} else {
					r = false;
				}

			} catch (Exception e) {
				r = false;
				System.out.println("++++++++++++++++++++++" + e);
			} finally {
				try {
					if (os != null) {
						os.close();
					}
					if (br != null) {
						br.close();
					}
				} catch (IOException e) {
					System.out.println("++++++++++++++++++++++" + e);
				}
			}
			return r;
		}

}
