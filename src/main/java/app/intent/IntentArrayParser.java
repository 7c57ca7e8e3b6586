package app.intent;

/**
 * The extras reading for the platforms ViewInfoCollector picks it for: the same as IntentExtrasParser.
 */
public class IntentArrayParser extends IntentExtrasParser {
}
