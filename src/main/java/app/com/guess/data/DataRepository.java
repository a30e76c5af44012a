/*
 * Both getters run the same query and differ only in table name. On every call the bundled file is
 * first copied from assets over whatever sits at the database path. The copy is then opened
 * read-only, and title, answer and img are read from each row in id order. The result is a new
 * list of DataModel, and it is empty when the table has no rows.
 */
package app.com.guess.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.com.guess.App;
import app.com.guess.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The movies and brain teasers, read from quiz.db in assets after it is copied to the database path.
 */
public final class DataRepository {

    private static final String DATABASE = "quiz.db";

    public static List<DataModel> getMovieList() {
        return query("movie");
    }

    public static List<DataModel> getBrainList() {
        return query("brain");
    }

    private static List<DataModel> query(String table) {
        Context context = App.context();
        File file = context.getDatabasePath(DATABASE);
        // Makes sure the databases folder exists before FileOutputStream creates the file; the
        // result of mkdirs is ignored.
        file.getParentFile().mkdirs();
        // The copy runs on each query and overwrites the earlier file, so every read sees the
        // assets' version.
        try (InputStream in = context.getAssets().open(DATABASE); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        } catch (IOException e) {
            // A missing asset or a failed write becomes an unchecked exception, and the caller
            // gets no list.
            throw new IllegalStateException(e);
        }
        List<DataModel> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The table name is joined into the SQL, and only the fixed names "movie" and "brain" from
        // the two getters reach it.
        try (Cursor cursor = db.rawQuery("SELECT title, answer, img FROM " + table + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                DataModel data = new DataModel();
                data.title = cursor.getString(0);
                data.answer = cursor.getString(1);
                data.img = cursor.getString(2);
                list.add(data);
            }
        } finally {
            // Closing in finally releases the database even when reading a row throws.
            db.close();
        }
        return list;
    }
}
