package com.welritia.android.session;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.CharsKt;

/**
 * Предельно простой писатель логов. Всегда пишет в logcat, а если {@link #logFile} задан —
 * дублирует каждую запись в этот файл.
 *
 * Формат — одна запись на строку:
 * {@code HH:mm:ss.SSS LEVEL/tag: message} + стектрейс, если передан Throwable.
 */
public abstract class DebugLog {
  public static final SimpleDateFormat timeFormat =
      new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

  /** Файл логов. {@code null} — писать только в logcat. */
  public static File logFile;

  /**
   * Appends one record to logFile. It returns at once when no file is set, and any write failure
   * is swallowed, so logging never throws to the caller.
   */
  public static synchronized void writeToFile(
      char level, String tag, String msg, Throwable t) {
    // The static field is read once, so a concurrent reset to null cannot fall between the check
    // and the open.
    File file = logFile;
    if (file == null) return;
    // The file is opened in append mode and closed on every call, so each record is written out
    // before the method returns.
    try (var fw = new java.io.FileWriter(file, true);
        var pw = new PrintWriter(fw)) {
      String time = timeFormat.format(new Date());
      pw.append(time)
          .append(' ')
          .append(level)
          .append('/')
          .append(tag)
          .append(": ")
          .append(msg)
          .println();
      if (t != null) {
        var sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        String trace = sw.toString();
        // отрезаем пробельные символы в конце стектрейса
        int end = trace.length();
        while (end > 0 && CharsKt.isWhitespace(trace.charAt(end - 1))) end--;
        pw.println(trace.substring(0, end));
      }
    } catch (Throwable ignored) {
      // ошибки записи в файл игнорируются
    }
  }

  /**
   * Errors always use the fixed tag "LsfgFGS". The Throwable overload is used only when one is
   * given.
   */
  public static void error(String msg, Throwable t) {
    if (t != null) Log.e("LsfgFGS", msg, t);
    else Log.e("LsfgFGS", msg);
    writeToFile('E', "LsfgFGS", msg, t);
  }

  public static void warning(String tag, String msg, Throwable t) {
    if (t != null) Log.w(tag, msg, t);
    else Log.w(tag, msg);
    writeToFile('W', tag, msg, t);
  }

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
    writeToFile('I', tag, msg, null);
  }
}
