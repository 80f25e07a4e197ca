/*
 * SQLite store for notes, kept in one table in notes.db at version 1. getAllNotes reads every row,
 * newest created first, into Note objects. insertNote, updateNote and deleteNote write rows
 * through toValues or an id where-argument. SQLite assigns the id column, so a Note's own id is
 * used only to find a row and is never written.
 */
package com.renbera.lengmou.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.renbera.lengmou.model.Note

/**
 * 笔记数据库, one row per note; every value goes in as ContentValues or a where argument.
 */
class NoteDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "notes.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                    "content TEXT NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL)"
        )
    }

    /**
     * Does nothing, so a higher version number passed to the constructor would leave the existing
     * table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getAllNotes(): List<Note> {
        val notes = mutableListOf<Note>()
        // Selects all columns with no filter, ordered by create_time descending. use closes the
        // cursor even if a column lookup throws.
        readableDatabase.query("notes", null, null, null, null, null, "create_time DESC").use { cursor ->
            while (cursor.moveToNext()) {
                notes.add(
                    Note(
                        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        content = cursor.getString(cursor.getColumnIndexOrThrow("content")),
                        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("create_time")),
                        updateTime = cursor.getLong(cursor.getColumnIndexOrThrow("update_time"))
                    )
                )
            }
        }
        return notes
    }

    /**
     * Returns the note with the id the new row was given.
     */
    fun insertNote(note: Note): Note {
        // insertOrThrow raises SQLException on failure instead of returning -1, so the returned
        // copy carries the id of a row that was actually inserted.
        val id = writableDatabase.insertOrThrow("notes", null, toValues(note))
        return note.copy(id = id)
    }

    fun updateNote(note: Note) {
        // Matches by id. A note still at id 0 matches no row, because AUTOINCREMENT ids start at
        // 1, so nothing changes.
        writableDatabase.update("notes", toValues(note), "id = ?", arrayOf(note.id.toString()))
    }

    fun deleteNote(id: Long) {
        // Deleting an id that no longer exists changes nothing and raises no error.
        writableDatabase.delete("notes", "id = ?", arrayOf(id.toString()))
    }

    /**
     * The id is left out, so SQLite assigns it on insert and an update never rewrites it.
     */
    private fun toValues(note: Note) = ContentValues().apply {
        put("title", note.title)
        put("content", note.content)
        put("create_time", note.createTime)
        put("update_time", note.updateTime)
    }
}
