package garvevio

import app.users.UsersRepository
import prefs.PreferenceStore

/** Registered in the app module; nothing reads from it yet. */
class FavoritesRepository(val usersRepository: UsersRepository, val settings: PreferenceStore)
