package event

/**
 * Posted once a user has logged in and is kept in SessionState.
 */
class LoginEvent
