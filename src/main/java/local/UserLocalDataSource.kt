package local

/** Local store of the user's data; UsersRepository takes it but keeps nothing in it. */
class UserLocalDataSource
