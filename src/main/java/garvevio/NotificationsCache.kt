package garvevio

/** Registered in the app module as a single; nothing reads from it yet. */
class NotificationsCache
