package app.chat.screens
