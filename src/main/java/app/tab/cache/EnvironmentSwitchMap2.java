package app.tab.cache;
