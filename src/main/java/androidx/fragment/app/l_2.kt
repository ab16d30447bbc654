package androidx.fragment.app

import android.database.sqlite.SQLiteDatabase

/** androidx.sqlite's DBRefHolder under an R8-merged name: the database the open helper last configured. */
class l_2(private val kind: Int, var database: SQLiteDatabase?)
