package config;

/** The product flavor this build was made for; the Twitch data store is built with it. */
public final class Flavor {
}
