/*
 * Application class with no members of its own, so all its behaviour comes from
 * HiltBaseApplication.
 */
package ru.talrotia.gpt.chat.di

import app.di.HiltBaseApplication

class BaseApplication : HiltBaseApplication() {
}
