#!/usr/bin/env python3
"""Stand-in for the event-record server that EventReporter posts to (Constants.EVENT_RECORD).

It listens on localhost, takes a POST of {"data": [{...}, ...]} at /event/record, records each
event as one JSON line on its output and appended to event_records.jsonl, and answers
{"code": 0, "message": "recorded N event(s)"}. A body that is not such JSON gets a non-zero code
with the reason in "message".

Usage: python3 stubs/event_record_server.py [port]   (default 8090, as Constants.EVENT_RECORD)
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

PATH = "/event/record"
RECORD_FILE = "event_records.jsonl"


def record(body):
    """Records the events in body and returns the answer for them."""
    try:
        events = json.loads(body.decode("utf-8"))["data"]
    except (ValueError, TypeError, KeyError) as e:
        return {"code": 1, "message": "not a JSON object with a data array: %r" % e}
    if not isinstance(events, list) or not events or not all(isinstance(e, dict) for e in events):
        return {"code": 2, "message": "data must be a non-empty array of objects"}
    with open(RECORD_FILE, "a", encoding="utf-8") as out:
        for event in events:
            line = json.dumps(event, ensure_ascii=False)
            print(line, flush=True)
            out.write(line + "\n")
    return {"code": 0, "message": "recorded %d event(s)" % len(events)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != PATH:
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        answer = json.dumps(record(body)).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(answer)))
        self.end_headers()
        self.wfile.write(answer)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8090
    HTTPServer(("localhost", port), Handler).serve_forever()
