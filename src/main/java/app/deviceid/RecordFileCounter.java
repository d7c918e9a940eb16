/*
 * At construction, counts the ';'-terminated records in two files under the app's files directory
 * and stores their sum in count.
 */
package app.deviceid;

import android.content.Context;

import java.io.File;

public final class RecordFileCounter {
    public final File primaryFile;
    public final File backupFile;
    public int count;

    public RecordFileCounter(Context ctx, String name) {
        this.primaryFile = new File(ctx.getFilesDir(), name);
        this.backupFile = new File(ctx.getFilesDir(), name + "");

        // FileHelper.readFile reads each file, and countRecords calls indexOf on its result.
        int count1 = countRecords(this.primaryFile) + countRecords(this.backupFile);
        count = count1;
    }

    // Counts the ';'-terminated records in the file's content.
    public static int countRecords(File file) {
        String content = FileHelper.readFile(file);
        int startPos = 0;
        int endPos = -1;
        int count = 0;
        // Each ';' counts once and the search resumes just after it, so "a;b;c" gives 2 because
        // "c" has no terminator.
        while ((endPos = content.indexOf( ";", startPos)) != -1) {
            count++;
            endPos++;
            startPos = endPos;
        }
        return count;
    }

}
