package com.renbera.lengmou.model

/**
 * 笔记数据模型; id is 0 until NoteDatabaseHelper.insertNote gives the stored row's id.
 */
data class Note(
    val id: Long = 0,
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long
)
